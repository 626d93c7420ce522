// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's log (zzbao): errors and warnings go to the Android log under "Ads".
package common;

public final class AdLog {
    public static void error(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    public static void debug(String message) {
        android.util.Log.d("Ads", message);
    }

    public static void warn(String message) {
        android.util.Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    public static void info(String message) {
        android.util.Log.i("Ads", message);
    }
}
