package helpers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.video.downloadvideoforfacebookandinstagram.R;

/**
 * Applies the stored night-mode setting to an activity, as the settings screen's theme switch does;
 * the caller recreates the activity so the change shows.
 */
public final class ThemeManager {
    private ThemeManager() {
    }

    public static void applyTheme(AppCompatActivity activity) {
        boolean night = PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(activity.getString(R.string.pref_key_theme_night_mode), false);
        activity.getDelegate().setLocalNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        activity.getDelegate().applyDayNight();
    }
}
