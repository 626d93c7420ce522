// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a loaded interstitial: g_4.h = its presenter; b marks it loaded.
package com.google.android.gms.internal.ads;

public class oa_2 {
    public Parts g_4 = new Parts();

    public void b() {
    }

    public static class Parts {
        public app.ads.AdLoadPresenter h = new app.ads.AdLoadPresenter();
    }
}
