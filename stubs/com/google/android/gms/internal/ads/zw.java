// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK version proto; the setters keep nothing (nothing is sent).
package com.google.android.gms.internal.ads;

public class zw extends iq {
    public static iq.b_2 A() {
        return new iq.b_2(new zw());
    }

    @Override
    public app.ads.ProtoBuilder b() {
        return A();
    }

    public static void x(zw message, int version) {
    }

    public static void y(zw message, int version) {
    }

    public static void z(zw message, int kind) {
    }
}
