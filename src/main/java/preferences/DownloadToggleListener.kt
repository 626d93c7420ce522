/*
 * Reacts to a boolean preference change by passing the new value to the fragment's downloader
 * through a ParallelToggleHandler and then setting a ReloadCommand.
 */
package preferences

import androidx.preference.Preference

import com.code.app.view.more.settings.SettingsActivity
import com.code.app.view.more.settings.ParallelToggleHandler

import app.downloader.command.ReloadCommand

class DownloadToggleListener(fragment: SettingsActivity.SettingsFragment) : Preference.OnPreferenceChangeListener {
    val fragment: SettingsActivity.SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        fragment.downloader
            .observeSummary(ParallelToggleHandler(fragment, preference, newValue as Boolean))
        fragment.downloader.setDownloadHandler(ReloadCommand())
        // Returning false tells the preference library not to persist newValue itself.
        return false
    }
}
