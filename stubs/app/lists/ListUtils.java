// Stands in for kotlin.collections.CollectionsKt (arrayListOf / mutableListOf) under the name app.lists.ListUtils; hands on to the real class.
package app.lists;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> asMutableList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
