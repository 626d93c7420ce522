// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class oa_2 {
    public oa_2(app.ads.AdStateBundle p0, android.content.Context p1, com.google.android.gms.internal.ads.g8_2 p2, app.ads.ListHolder p3, com.google.android.gms.internal.ads.qa_2 p4, app.ads.AdPresenterFactory p5, com.google.android.gms.internal.ads.hg_2 p6, app.ads.AdValidator p7) {
    }
}
