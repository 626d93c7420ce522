package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.video.downloadvideoforfacebookandinstagram.R;

/**
 * The night mode the app's theme setting asks for, as an AppCompatDelegate mode.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getNightMode(Context context) {
        boolean night = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_key_theme_night_mode), false);
        return night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
    }
}
