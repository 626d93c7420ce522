package utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.video.downloadvideoforfacebookandinstagram.R;

/**
 * The night mode that the theme settings ask for, as an AppCompatDelegate mode: the time-range
 * setting gives the time-based mode, otherwise the night-mode switch gives night or day.
 */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    public static int getNightMode(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getBoolean(context.getString(R.string.pref_key_theme_night_mode_use_time_range), false)) {
            //noinspection deprecation
            return AppCompatDelegate.MODE_NIGHT_AUTO_TIME;
        }
        return preferences.getBoolean(context.getString(R.string.pref_key_theme_night_mode), false)
                ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_NO;
    }
}
