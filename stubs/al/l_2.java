// Stands in for kotlin.text.StringsKt (the __StringsJVMKt part) under its minified name al.l_2; hands on to the real class.
// Methods with a trailing int are the $default forms: each set bit of the mask takes that parameter's default.
package al;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** endsWith(suffix, ignoreCase) with defaults */
    public static boolean j(String receiver, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(receiver, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** equals(other, ignoreCase) */
    public static boolean k(String receiver, String other, boolean ignoreCase) {
        return StringsKt.equals(receiver, other, ignoreCase);
    }

    /** replace(oldValue, newValue, ignoreCase) with defaults */
    public static String n(String receiver, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(receiver, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) with defaults */
    public static boolean r(String receiver, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(receiver, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
