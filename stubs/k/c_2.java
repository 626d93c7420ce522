// Stands in for Kotlin's kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt) under its
// minified name k.c_2: b = listOf(vararg), j = lastIndex.
package k;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    @SafeVarargs
    public static <T> List<T> b(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> int j(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
