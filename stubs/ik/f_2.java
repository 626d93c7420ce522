// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault, from __IterablesKt) under its minified name ik.f_2; hands on to the real class.
package ik;

import kotlin.collections.CollectionsKt;

public final class f_2 {
    private f_2() {
    }

    /** collectionSizeOrDefault */
    public static <T> int u(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
