package compat;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/**
 * AppCompat activity base of the app's screens: gives its theme delegate and action bar, and
 * applies a locale to the activity's resources.
 */
public abstract class CompatActivity extends AppCompatActivity {
    public AppCompatDelegate getCompatDelegate() {
        return getDelegate();
    }

    public ActionBar getCompatActionBar() {
        return getSupportActionBar();
    }

    /** Sets locale as the locale of this activity's resources. */
    @SuppressWarnings("deprecation")
    public void applyLocale(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
