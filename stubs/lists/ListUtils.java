// Stands in for kotlin.collections.CollectionsKt (getOrNull) under the name lists.ListUtils; hands on to the real class.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
