package theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Night mode as the screens see it: the context's configuration carries the app's theme choice
 * (applied from the night-mode setting when the activity's context is made), the system
 * configuration the device's own mode.
 */
public final class NightModeUtils {
    private NightModeUtils() {
    }

    public static boolean isNightMode(Context context) {
        return isNight(context.getResources().getConfiguration());
    }

    public static boolean isSystemNightMode(Context context) {
        return isNight(Resources.getSystem().getConfiguration());
    }

    private static boolean isNight(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
