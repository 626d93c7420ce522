// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Guava's ImmutableSet.Builder (a = add, d = addAll, e = build).
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class nh_2 {
    private final Set items = new LinkedHashSet<>();

    public nh_2 a(Object item) {
        items.add(item);
        return this;
    }

    public nh_2 d(Collection more) {
        items.addAll(more);
        return this;
    }

    public lh_2 e() {
        return new lh_2(items);
    }
}
