// Stands in for Kotlin's kotlin.text.Regex under the renamed name text.CookiePatternMatcher; hands
// on to the real class.
package text;

import kotlin.text.Regex;

public final class CookiePatternMatcher {
    private final Regex regex;

    public CookiePatternMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
