package logging;

import android.util.Log;

/**
 * The app's log: messages and caught errors go to logcat under one tag.
 */
public final class Logger2 {
    private static final String TAG = "App";

    private Logger2() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
