// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: Guava's ImmutableList (V: its builder, nh_2); it does no ad work.
package com.google.android.gms.internal.ads;

public class lh_2 {
    public static nh_2 V(int expectedSize) {
        return new nh_2();
    }
}
