/*
 * Helpers that apply the stored language and night-mode preferences to a context, and set an
 * activity's title from its declared label. createLocalizedContext gets the language from
 * getDefaultLanguage, which falls back to the device's first configured locale when no preference
 * is stored.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import logging.Logger2;

import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.Locale;

public final class LocaleUtilsKt {
    public static final void applyActivityLabel(Activity activity) {
        try {
            int labelRes = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA).labelRes;
            // A label resource of 0 means no label is declared, so the current title is kept.
            if (labelRes != 0) {
                activity.setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logError(e);
        }
    }


    public static final String getDefaultLanguage(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Locale locale = androidx.core.os.ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        String string = preferences.getString(context.getString(R.string.pref_key_default_language), locale.toLanguageTag());
        t9.m_2.c(string);
        return string;
    }

    public static final Context createLocalizedContext(Context context) {
        t9.m_2.e(context, "context");
        Locale forLanguageTag = Locale.forLanguageTag(getDefaultLanguage(context));
        // This changes the default locale for the whole process, not only for the returned
        // context.
        Locale.setDefault(forLanguageTag);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // Clear the night-mode bits before applying the stored theme preference
        configuration.uiMode &= -49;
        t9.m_2.e(context, "context");
        // The earlier mask keeps every bit except 16 and 32, so exactly one of them is set here:
        // 32 when the night-mode preference is true, 16 otherwise, including when it is unset.
        configuration.uiMode = (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.pref_key_theme_night_mode), false) ? 32 : 16) | configuration.uiMode;
        configuration.setLocale(forLanguageTag);
        // The configuration was copied, so the passed context's resources are left unchanged.
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        t9.m_2.d(createConfigurationContext, "context.createConfigurationContext(config)");
        return createConfigurationContext;
    }

}
