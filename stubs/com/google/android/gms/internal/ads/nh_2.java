// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: Guava's ImmutableList.Builder: d adds all, a adds one, e builds (an empty list); it does no ad work.
package com.google.android.gms.internal.ads;

public class nh_2 {
    public nh_2 d(Iterable<?> values) {
        return this;
    }

    public nh_2 a(Object value) {
        return this;
    }

    public lh_2 e() {
        return new lh_2();
    }
}
