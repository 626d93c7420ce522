// Stands in for dagger.internal.DaggerCollections (newLinkedHashMapWithExpectedSize) under the name util.Maps; hands on to the real class.
package util;

import dagger.internal.DaggerCollections;
import java.util.LinkedHashMap;

public final class Maps {
    private Maps() {
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
