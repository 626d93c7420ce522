// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a request buffer, j = its completion target.
package com.google.android.gms.internal.ads;

public class g_2 {
    public Object j;

    public Object i;
}
