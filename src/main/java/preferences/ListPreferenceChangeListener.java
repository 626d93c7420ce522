/*
 * Keeps a preference's summary in step with its new value. For list preferences the summary is the
 * entry label matching the value; for others it is the raw value text.
 */
package preferences;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class ListPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "newValue");
        String obj2 = obj.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int findIndexOfValue = listPreference.findIndexOfValue(obj2);
            // A value not among the entry values gives index -1, which clears the summary to null.
            preference.setSummary(findIndexOfValue >= 0 ? listPreference.getEntries()[findIndexOfValue] : null);
        } else {
            preference.setSummary(obj2);
        }
        return true;
    }
}
