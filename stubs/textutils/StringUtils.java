// Stands in for kotlin.text.StringsKt (startsWith) under the name textutils.StringUtils; hands on to the real class.
package textutils;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** startsWith(prefix, ignoreCase) with defaults: a set bit 2 of the mask takes ignoreCase = false */
    public static boolean startsWith(String receiver, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(receiver, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
