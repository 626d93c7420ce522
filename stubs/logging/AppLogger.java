// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: CBLogging,
// writing to android.util.Log unless the level is NONE.
package logging;

import android.util.Log;

public final class AppLogger {
    public static LogLevel level = LogLevel.INTEGRATION;

    private AppLogger() {
    }

    public enum LogLevel {
        NONE, INTEGRATION, ALL
    }

    public static void error(String tag, String message) {
        if (level != LogLevel.NONE) {
            Log.e(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (level != LogLevel.NONE) {
            Log.w(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (level == LogLevel.ALL) {
            Log.i(tag, message);
        }
    }

    public static void errorWithException(String tag, String message, Throwable error) {
        if (level != LogLevel.NONE) {
            Log.e(tag, message, error);
        }
    }

    public static void debug(String tag, String message) {
        if (level == LogLevel.ALL) {
            Log.d(tag, message);
        }
    }
}
