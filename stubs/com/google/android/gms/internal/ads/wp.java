// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's CodedInputStream (wp; d = newInstance over a byte range).
package com.google.android.gms.internal.ads;

public class wp {
    public final byte[] buffer;
    public final int offset;
    public final int length;

    private wp(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    public static wp d(byte[] buffer, int offset, int length, boolean immutable) {
        return new wp(buffer, offset, length);
    }
}
