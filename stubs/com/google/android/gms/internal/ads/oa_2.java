// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph, for app/ads/AdTaskHandler a loaded interstitial (g_4.h = its presenter; b marks it loaded); it does no ad work.
package com.google.android.gms.internal.ads;

public class oa_2 {
    public Parts g_4 = new Parts();

    public oa_2(app.ads.AdStateBundle p0, android.content.Context p1, com.google.android.gms.internal.ads.g8_2 p2, app.ads.ListHolder p3, com.google.android.gms.internal.ads.qa_2 p4, app.ads.AdPresenterFactory p5, com.google.android.gms.internal.ads.hg_2 p6, app.ads.AdValidator p7) {
    }

    public void b() {
    }

    public static class Parts {
        public app.ads.AdLoadPresenter h = new app.ads.AdLoadPresenter();
    }
}
