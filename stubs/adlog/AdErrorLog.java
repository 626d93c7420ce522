package adlog;

import android.util.Log;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's error log (zzbbq.zze...): logs the message and throwable.
public final class AdErrorLog {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
