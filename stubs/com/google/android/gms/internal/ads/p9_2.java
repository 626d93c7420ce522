// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class p9_2 {
    public p9_2(app.ads.AdRenderContext p0, com.google.android.gms.internal.ads.g8_2 p1, int p2, boolean p3, boolean p4, lifecycle.LifecycleOwnerModule p5, com.google.android.gms.internal.ads.qa_2 p6) {
    }
}
