package g;

import android.util.Log;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the SDK's log helper (zzaza/zzbad): s = error, t = warning with throwable, w = warning, u = debug.
public final class o_2 {
    private static final String TAG = "Ads";

    public static void s(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void t(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void u(String message) {
        Log.d(TAG, message);
    }
}
