// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a value (ga_2) that an ad component builder is handed.
package com.google.android.gms.internal.ads;

public class ga_2 {
    public app.ads.AdMonitor n;
}
