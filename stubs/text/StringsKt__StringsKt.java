// Stands in for kotlin.text.StringsKt__StringsKt (a part of kotlin.text.StringsKt); hands on to the real facade.
// Methods with a trailing int are the $default forms: each set bit of the mask takes that parameter's default.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static boolean contains(CharSequence receiver, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(receiver, other, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> split(CharSequence receiver, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(receiver, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
