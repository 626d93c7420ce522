// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Guava's ImmutableSet (V = builder with an expected size).
package com.google.android.gms.internal.ads;

import java.util.Set;

public class lh_2 {
    public final Set items;

    public lh_2(Set items) {
        this.items = items;
    }

    public static nh_2 V(int expectedSize) {
        return new nh_2();
    }
}
