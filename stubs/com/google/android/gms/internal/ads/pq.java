// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's RopeByteString (j = min length by depth, l0 = minLength, i0/k0 = left/right).
package com.google.android.gms.internal.ads;

public class pq extends up {
    public static final int[] j = new int[47];
    public final up left;
    public final up right;

    static {
        j[0] = 1;
        j[1] = 1;
        for (int n = 2; n < j.length; n++) {
            j[n] = (int) Math.min(Integer.MAX_VALUE, (long) j[n - 1] + j[n - 2]);
        }
    }

    public pq(up left, up right) {
        this.left = left;
        this.right = right;
    }

    public static up i0(pq rope) {
        return rope.left;
    }

    public static up k0(pq rope) {
        return rope.right;
    }

    public static int l0(int depth) {
        return depth >= j.length ? Integer.MAX_VALUE : j[depth];
    }

    @Override
    public int size() {
        return left.size() + right.size();
    }
}
