// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's client log (zzaza): messages go to the Android log under "Ads".
package common;

public final class AdLogger {
    public static void logError(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    public static void logWarning(String message) {
        android.util.Log.w("Ads", message);
    }

    public static void logException(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
