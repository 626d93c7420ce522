// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the name ik.CollectionSizes; hands on to the real class.
package ik;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** collectionSizeOrDefault */
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
