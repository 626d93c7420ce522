// Stands in for kotlin.text.StringsKt__StringsJVMKt (a part of kotlin.text.StringsKt); hands on to the real facade.
// Methods with a trailing int are the $default forms: each set bit of the mask takes that parameter's default.
package text;

import kotlin.text.StringsKt;

public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {
    }

    public static String replace(String receiver, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(receiver, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean startsWith(String receiver, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(receiver, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
