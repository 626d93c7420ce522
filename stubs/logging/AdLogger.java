// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's log (zzbao): messages go to the Android log under "Ads".
package logging;

import android.util.Log;

public final class AdLogger {
    public static void remoteError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void notice(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void reportError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
