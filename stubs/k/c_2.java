// Stands in for Kotlin's kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt) under its
// minified name k.c_2: b = arrayListOf(vararg), j = lastIndex.
package k;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> int j(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
