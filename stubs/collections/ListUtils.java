// Stands in for kotlin.collections.CollectionsKt (first) under the name collections.ListUtils; hands on to the real class.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
