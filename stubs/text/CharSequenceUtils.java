// Stands in for kotlin.text.StringsKt (its __StringsJVMKt functions) under the name text.CharSequenceUtils; hands on to the real class.
// Methods with a trailing int are the $default forms: each set bit of the mask takes that parameter's default.
package text;

import kotlin.text.StringsKt;

public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    public static boolean endsWith(String receiver, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(receiver, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean equals(String receiver, String other, boolean ignoreCase) {
        return StringsKt.equals(receiver, other, ignoreCase);
    }

    public static String replace(String receiver, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(receiver, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static String replace$default(String receiver, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return replace(receiver, oldValue, newValue, ignoreCase, mask);
    }

    public static boolean startsWith(String receiver, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(receiver, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
