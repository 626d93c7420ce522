// Stands in for kotlin.text.Regex under its minified name al.g_2 (b = find, c = containsMatchIn); hands on to the real Regex.
package al;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class g_2 {
    private final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** find(input) from the start; null when nothing matches */
    public final e_2 b(CharSequence input) {
        MatchResult result = regex.find(input, 0);
        return result == null ? null : new f_2(result);
    }

    /** containsMatchIn */
    public final boolean c(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
