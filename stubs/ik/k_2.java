// Stands in for kotlin.collections.CollectionsKt (first, firstOrNull, toMutableList) under its minified name ik.k_2; hands on to the real class.
package ik;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** first(List) */
    public static <T> T D(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(Iterable) */
    public static <T> T E(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull(List) */
    public static <T> T F(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toMutableList(Collection) */
    public static <T> List<T> R(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
