// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's ImmutableList (S = copyOf).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class kh_2 {
    public final List items;

    private kh_2(List items) {
        this.items = items;
    }

    public static kh_2 S(Collection items) {
        return new kh_2(new ArrayList<>(items));
    }
}
