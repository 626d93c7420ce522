// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad slot (h = its view; a = release, b = bound).
package com.google.android.gms.internal.ads;

public class p9_2 {
    public g8_2 h;

    public void a() {
    }

    public void b() {
    }

    public p9_2() {
    }

    public p9_2(app.ads.AdRenderContext p0, g8_2 p1, int p2, boolean p3, boolean p4, lifecycle.LifecycleOwnerModule p5, qa_2 p6) {
    }
}
