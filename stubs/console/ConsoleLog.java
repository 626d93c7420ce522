// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), as the app's adapters log through it:
// a plain logger to android.util.Log (format with String.format when arguments are given).
package console;

import android.util.Log;

public final class ConsoleLog {
    private static final String TAG = "Chartboost";

    private ConsoleLog() {
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
