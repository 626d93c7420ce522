/*
 * Handles a change of the language preference. The new value is read as a language tag and its
 * locale's display name is shown as the summary. When the fragment sits in a SettingsActivity,
 * that activity applies the locale and is recreated so the screen redraws in the new language.
 */
package preferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.code.app.view.more.settings.SettingsActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsActivity.SettingsFragment settingsFragment;

    public LanguageChangeListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Fragment fragment = this.settingsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value changes neither the summary nor the locale, yet is still accepted below.
        if (obj != null) {
            // For example "pt-BR" gives a Locale whose display name reads "Portuguese (Brazil)" in
            // an English default locale.
            Locale locale = Locale.forLanguageTag(obj.toString());
            Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(it.toString())");
            preference.setSummary(locale.getDisplayName());
            FragmentActivity hostActivity = fragment.getActivity();
            SettingsActivity activity;
            // Any other host activity only gets the summary update.
            if (hostActivity instanceof SettingsActivity) {
                activity = (SettingsActivity) hostActivity;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.applyLocale(locale);
                activity.recreate();
            }
        }
        // Always true, so the new value is stored even when no activity was recreated.
        return true;
    }
}
