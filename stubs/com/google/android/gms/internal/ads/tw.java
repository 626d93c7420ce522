// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the offline signals proto and its stored signal (a_2); the setters keep nothing (nothing is sent).
package com.google.android.gms.internal.ads;

import java.util.List;

public class tw extends iq {
    public static iq.b_2 E() {
        return new iq.b_2(new tw());
    }

    @Override
    public app.ads.ProtoBuilder b() {
        return E();
    }

    public static void A(tw message, String packageName) {
    }

    public static void D(tw message, String model) {
    }

    public static void x(tw message, int count) {
    }

    public static void z(tw message, List<a_2> signals) {
    }

    public static void B(tw message, int count) {
    }

    public static void y(tw message, long time) {
    }

    public static void C(tw message, long time) {
    }

    public static class a_2 {
        public static a_2 K(byte[] data) throws app.ads.InvalidProtoException {
            return new a_2();
        }

        public jx L() {
            return null;
        }

        public long x() {
            return 0L;
        }
    }
}
