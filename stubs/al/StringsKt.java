// Stands in for kotlin.text.StringsKt under the name al.StringsKt (trim, and split under its minified name K); hands on to the real class.
package al;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence receiver) {
        return kotlin.text.StringsKt.trim(receiver);
    }

    /** split(delimiters, ignoreCase, limit) with defaults */
    public static List<String> K(CharSequence receiver, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return p_2.K(receiver, delimiters, ignoreCase, limit, mask);
    }
}
