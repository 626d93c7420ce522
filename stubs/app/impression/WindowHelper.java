// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the
// platform check before showing an impression (Android 4.1 and later).
package app.impression;

import android.os.Build;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
