/*
 * Writes Android log entries under one fixed tag, running String.format on a message only when
 * arguments are passed.
 */
package logging;

import android.util.Log;

/**
 * The app's log: messages take String.format arguments; errors are logged with their stack trace.
 */
public final class Logger {
    private static final String TAG = "Downloader";

    private Logger() {
    }

    private static String format(String message, Object... args) {
        // Without arguments the message is logged as it is, so a literal % in it does not reach
        // String.format.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void error(Throwable throwable) {
        // A null throwable logs the text null, and a null message is turned into null by
        // String.valueOf.
        Log.e(TAG, throwable == null ? "null" : String.valueOf(throwable.getMessage()), throwable);
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }
}
