// Stands in for the Chartboost SDK's logger under its minified package f6: writes to the Android log.
package f6;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
