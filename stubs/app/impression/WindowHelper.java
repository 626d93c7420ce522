// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the
// platform check before showing an impression (Android 4.1 and later)
// and the window fit of the impression activity.
package app.impression;

import android.os.Build;

public final class WindowHelper {
    private WindowHelper() {
    }

    /** Fits the impression activity's window to the screen: the stand-in leaves it as it is. */
    public static void adjustWindow(android.app.Activity activity) {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
