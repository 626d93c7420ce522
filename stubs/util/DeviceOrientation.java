// Stands in for Chartboost's orientation helper (not served): whether an activity's orientation is
// fixed, and the screen's orientation (0 portrait, 1 landscape).
package util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public final class DeviceOrientation {
    public static boolean isOrientationFixed(Activity activity) {
        return activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public static int getOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }
}
