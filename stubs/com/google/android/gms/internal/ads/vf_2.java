// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad load source (vf_2): a = the configuration its loads use.
package com.google.android.gms.internal.ads;

public class vf_2 {
    public app.ads.AdLoadConfig a;
}
