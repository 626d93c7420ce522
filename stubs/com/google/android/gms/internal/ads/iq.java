// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's GeneratedMessageLite (iq); b_2 = its Builder (h the default instance, m =
// mergeFrom, i = buildPartial; field i = the instance, j = isBuilt, n = copyOnWrite, j() = build). The stand-in messages have no fields, so a merge copies nothing.
package com.google.android.gms.internal.ads;

public abstract class iq implements kq, app.ads.ProtoMessage {
    public static class b_2 implements app.ads.ProtoBuilder {
        public final iq h;
        public Object i;
        public boolean j;

        public b_2(iq defaultInstance) {
            this.h = defaultInstance;
            this.i = defaultInstance;
        }

        public b_2 m(iq other) {
            return this;
        }

        public void n() {
        }

        public iq i() {
            return h;
        }

        public iq j() {
            return (iq) i;
        }
    }
}
