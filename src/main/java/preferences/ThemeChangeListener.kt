/*
 * Switches the settings fragment's activity between forced night and forced day mode when a
 * boolean preference changes, then recreates the activity so the new mode takes effect.
 */
package preferences

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.preference.Preference

import com.code.app.view.more.settings.SettingsActivity

class ThemeChangeListener(
    private val fragment: SettingsActivity.SettingsFragment
) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        (fragment.activity as AppCompatActivity).also { activity ->
            activity.delegate.setLocalNightMode(if (newValue as Boolean) MODE_NIGHT_YES else MODE_NIGHT_NO)
            activity.delegate.applyDayNight()
            activity.recreate()
        }
        // Returning true lets the preference library save the new value.
        return true
    }
}
