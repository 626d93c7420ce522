package theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.video.downloadvideoforfacebookandinstagram.R;

/**
 * Night mode as the screens see it: the context's configuration carries the app's theme choice
 * (applied from the night-mode setting when the activity's context is made), the system
 * configuration the device's own mode.
 */
public final class NightModeUtils {
    private NightModeUtils() {
    }

    /**
     * Makes sure the night-mode setting holds a value: without one, the mode that the context
     * shows now is stored, so the theme switch toggles from what the user sees.
     */
    public static void initialize(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getString(R.string.pref_key_theme_night_mode);
        if (!preferences.contains(key)) {
            preferences.edit().putBoolean(key, isNightMode(context)).apply();
        }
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
