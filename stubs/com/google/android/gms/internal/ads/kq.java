// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's MessageLite (kq; b = newBuilderForType).
package com.google.android.gms.internal.ads;

public interface kq {
    app.ads.ProtoBuilder b();
}
