/*
 * Passes every call straight to Timber, so where output goes depends on the trees planted in
 * Timber. Several names share a level: log, d and debug log at debug; info and logInfo at info;
 * error, logError and exception at error.
 */
package logging;

import timber.log.Timber;

/**
 * The app's log front: messages (with optional format arguments) and throwables, at debug, info,
 * warning and error level, written through Timber.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String message, Object... args) {
        // Timber applies the format arguments itself, so messages follow its formatting rules.
        Timber.d(message, args);
    }

    /**
     * Logs the throwable with no message of its own.
     */
    public static void log(Throwable t) {
        Timber.d(t);
    }

    public static void d(Throwable t) {
        Timber.d(t);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(Throwable t) {
        Timber.d(t);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void logInfo(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void logError(Throwable t) {
        Timber.e(t);
    }

    public static void exception(Throwable t) {
        Timber.e(t);
    }
}
