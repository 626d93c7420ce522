// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a full-screen ad's internal client; e is its remote ad manager, null until one is connected (none is: no ad loads).
package app.ads;

import com.google.android.gms.internal.ads.jy;

public class vh0 {
    public jy e;
}
