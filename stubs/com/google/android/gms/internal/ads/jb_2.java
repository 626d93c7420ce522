// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the tracking-url holder (jb_2): d = its callback (b = notify); the stand-in tracks nothing.
package com.google.android.gms.internal.ads;

public class jb_2 {
    public final Callback d = new Callback();

    public jb_2() {
    }

    public jb_2(yb_2 a, app.ads.AdViewProvider b, app.ads.AdSessionHelper c, app.ads.NativeOptions d) {
    }

    public static class Callback {
        public void b() {
        }

        public void b(String name, java.util.Map<String, ?> params) {
        }
    }

    public final Callback b = d;
}
