// Stands in for kotlin.text.StringsKt (the __StringsKt part) under its minified name al.p_2; hands on to the real class.
// Methods with a trailing int are the $default forms: each set bit of the mask takes that parameter's default.
package al;

import java.util.List;
import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** indexOf(string, startIndex, ignoreCase) with defaults */
    public static int A(CharSequence receiver, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(receiver, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(char, startIndex, ignoreCase) with defaults */
    public static int C(CharSequence receiver, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(receiver, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(receiver) : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase) with defaults */
    public static int D(CharSequence receiver, String string, int startIndex, boolean ignoreCase, int mask) {
        return A(receiver, string, startIndex, ignoreCase, mask);
    }

    /** lines */
    public static List<String> E(CharSequence receiver) {
        return StringsKt.lines(receiver);
    }

    /** split(delimiters, ignoreCase, limit) with defaults */
    public static List<String> K(CharSequence receiver, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(receiver, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringBeforeLast(delimiter, missingDelimiterValue) with defaults */
    public static String N(String receiver, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringBeforeLast(receiver, delimiter, (mask & 2) != 0 ? receiver : missingDelimiterValue);
    }

    /** trim */
    public static CharSequence O(CharSequence receiver) {
        return StringsKt.trim(receiver);
    }

    /** contains(other, ignoreCase) */
    public static boolean s(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    /** contains(other, ignoreCase) with defaults */
    public static boolean u(CharSequence receiver, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(receiver, other, (mask & 2) == 0 && ignoreCase);
    }
}
