// Stands in for kotlin.collections.ArraysKt (toCollection) under the name collections.ArrayUtils; hands on to the real class.
package collections;

import java.util.Collection;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        return ArraysKt.toCollection(array, destination);
    }

    /** Adds every element of the array to the collection (ArraysKt.toCollection). */
    public static <T, C extends Collection<? super T>> C copyInto(T[] array, C destination) {
        return ArraysKt.toCollection(array, destination);
    }
}
