// Stands in for the measurement SDK's logger (Play-services measurement internals, not served):
// levels error, warning, info and n (verbose; debugLog, warnLog, errorLog name them too), each
// writing to the Android log.
package app.measurement.tasks;

import android.util.Log;

public final class MeasurementLog {
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level n = new Level(Log.VERBOSE);
    public final Level debugLog = n, warnLog = warning, errorLog = error;

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /** a() = log. */
        public void a(String message) {
            log(message);
        }

        /** b() = log with the error. */
        public void b(String message, Throwable error) {
            Log.println(priority, "FA", message + ": " + error);
        }

        public void log(String message, Object value) {
            logWithValue(message, value);
        }

        public void logValue(String message, Object value) {
            logWithValue(message, value);
        }

        public void logValues(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void logWithValue(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
