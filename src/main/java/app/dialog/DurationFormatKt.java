package app.dialog;

import java.util.Locale;

import app.di3.StringFormatter;

public final class DurationFormatKt {
    /**
     * Formats a duration in milliseconds to hh:mm:ss format
     * @param duration Duration in milliseconds
     * @return Formatted duration as hh:mm:ss (e.g. 01:23:45), or an empty string if the duration is not positive
     */
    public static final String formatDuration(long duration) {
        if (duration > 0) {
            // Milliseconds are truncated; example: 5025999 ms gives 5025 s, then 1 h, 23 min, 45
            // s.
            long seconds = duration / 1000;
            long hours = seconds / 3600;
            seconds = seconds - (hours * 3600);
            long minutes = seconds / 60;
            seconds = seconds - (minutes * 60);

            // Locale.US keeps ASCII digits; hours are not capped at 24, so 100 hours prints as
            // 100.
            return StringFormatter.formatLocalized(new Object[]{hours, minutes, seconds}, 3, Locale.US, "%02d:%02d:%02d", "java.lang.String.format(locale, format, *args)");
        } else {
            return "";
        }
    }
}
