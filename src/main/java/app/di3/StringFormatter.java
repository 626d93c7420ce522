/*
 * Formats with an explicit locale using only the first size arguments, so a size below args.length
 * leaves trailing arguments out.
 */
package app.di3;

import java.util.Arrays;
import java.util.Locale;

import t9.Intrinsics;

public final class StringFormatter {
    public static String formatLocalized(Object[] args, int size, Locale locale, String format, String exp) {
        String formatted = String.format(locale, format, Arrays.copyOf(args, size));
        Intrinsics.d(formatted, exp);

        return formatted;
    }
}
