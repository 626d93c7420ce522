package logging;

import android.util.Log;

/**
 * The app's log: messages (with optional String.format arguments) and errors go to logcat
 * under one tag.
 */
public final class Logger2 {
    private static final String TAG = "App";

    private Logger2() {
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void d(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void exception(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
