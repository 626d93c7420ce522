// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's log: messages go to the Android log under "Ads".
package app.logging;

import android.util.Log;

public final class AdLog {
    public static boolean isLoggable() {
        return Log.isLoggable("Ads", Log.VERBOSE);
    }

    public static void verbose(String message) {
        Log.v("Ads", message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void infoThrowable(String message, Throwable error) {
        Log.i("Ads", message, error);
    }

    public static void logDebug(String message, Throwable error) {
        Log.d("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void warnThrowable(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void errorThrowable(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
