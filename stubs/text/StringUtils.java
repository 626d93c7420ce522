// Stands in for kotlin.text.StringsKt (its __StringsKt functions) under the name text.StringUtils; hands on to the real class.
// Methods with a trailing int are the $default forms: each set bit of the mask takes that parameter's default.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains$default(CharSequence receiver, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(receiver, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence receiver, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(receiver, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int lastIndexOf(CharSequence receiver, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(receiver, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(receiver) : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static List<String> split(CharSequence receiver, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(receiver, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence receiver) {
        return StringsKt.trim(receiver);
    }
}
