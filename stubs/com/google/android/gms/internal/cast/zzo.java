// Stands in for the Cast SDK's feature-usage logger com.google.android.gms.internal.cast.zzo: zza(feature)
// counts a feature's use in this process; nothing is sent anywhere.
package com.google.android.gms.internal.cast;

import java.util.EnumMap;
import java.util.Map;

public final class zzo {
    private static final Map<zzkj, Integer> counts = new EnumMap<>(zzkj.class);

    private zzo() {
    }

    public static synchronized void zza(zzkj feature) {
        Integer count = counts.get(feature);
        counts.put(feature, count == null ? 1 : count + 1);
    }

    public static synchronized int count(zzkj feature) {
        Integer count = counts.get(feature);
        return count == null ? 0 : count;
    }
}
