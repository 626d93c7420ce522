// Stands in for kotlin.collections.CollectionsKt under its minified name k.c_2 (b = listOf(vararg),
// j = lastIndex); hands on to the real class.
package k;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> b(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** lastIndex */
    public static <T> int j(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
