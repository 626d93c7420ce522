// Stands in for kotlin.collections.CollectionsKt (toList) under the name ik.CollectionCopies; hands on to the real class.
package ik;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionCopies {
    private CollectionCopies() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
