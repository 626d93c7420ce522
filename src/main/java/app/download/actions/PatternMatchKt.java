/*
 * Returns whether the whole second string matches the first string compiled as a regular
 * expression.
 */
package app.download.actions;

import kotlin.text.Regex;

public final class PatternMatchKt {
    public static boolean matches(String str, String str2) {
        return new Regex(str).matches(str2);
    }
}
