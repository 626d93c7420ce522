// Stands in for kotlin.collections.CollectionsKt (first) under the name listutil.ListUtils; hands on to the real class.
package listutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
