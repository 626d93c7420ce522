/*
 * Runs the settings screen. The activity applies the saved night mode and locale before inflating,
 * then places a SettingsFragment in the settings container. The fragment loads the preference XML,
 * binds summaries and click or change listeners to each setting, and handles ringtone-picker
 * results by storing the chosen URI and rebuilding notification channels. A StorageManager2
 * delivered through onEvent gets the first chance at activity results. The fragment owns a
 * DownloadClient and a shared-preferences listener, which it sets up in onCreate and releases in
 * onDestroy.
 */
package com.code.app.view.more.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;

import com.code.app.MainApplication;
import com.code.app.view.download.AutoDownloadService;
import com.code.domain.app.model.AppConfig;
import com.video.downloadvideoforfacebookandinstagram.R;

import checks.NullChecks;

import app.di3.DownloadClient;

import androidx.appcompat.app.ActionBar;
import host.HostActivity;
import androidx.appcompat.app.AppCompatDelegate;

import config.AppConfigHolder;

import app.playback.Dispatcher;

import app.downloader.DownloadObserver;

import app.events.EventCallback;

import app.listener.ActionCallback;
import app.listener.DelegatingListener;

import androidx.core.os.ConfigurationCompat;

import preferences.DownloadConfigSyncListener;
import preferences.DownloadToggleListener;
import preferences.LanguageChangeListener;
import preferences.ListPreferenceChangeListener;
import preferences.PreferenceClickListener;
import preferences.ThemeChangeListener;

import app.storage.StorageManager2;

import utils.DownloadUtils;
import app.dialog.LocaleUtilsKt;
import utils.ThemeResolver;

import java.util.Locale;
import java.util.Objects;

public final class SettingsActivity extends HostActivity implements EventCallback {

    /**
     * Set by onEvent and cleared in onDestroy. While non-null, it is offered every activity result
     * before the default handling.
     */
    public StorageManager2 activityResultHandler;

    @Override
    public void attachBaseContext(Context base) {
        // The base context is replaced by the one LocaleUtilsKt.createLocalizedContext returns,
        // before the activity attaches to it.
        super.attachBaseContext(LocaleUtilsKt.createLocalizedContext(base));
    }

    @Override
    public void onEvent(@Nullable StorageManager2 result) {
        activityResultHandler = result;
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true return from the handler means it consumed the result. With no handler, or a false
        // return, the superclass dispatches the result, which lets the fragment's own
        // onActivityResult receive ringtone picks.
        if (!(activityResultHandler != null && activityResultHandler.handleActivityResult(this, requestCode, resultCode, data)))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode is applied through the compat delegate before super.onCreate, so the first
        // inflation already uses it.
        int theme = ThemeResolver.getNightMode(this);
        AppCompatDelegate delegate = getCompatDelegate();
        LocaleUtilsKt.createLocalizedContext(this);
        Objects.requireNonNull(delegate);
        getCompatDelegate().setLocalNightMode(theme);
        getCompatDelegate().applyDayNight();

        Locale defaultLocale = Locale.getDefault();
        NullChecks.checkNotNullExpressionValue(defaultLocale, "getDefault()");
        // Pushes the current default locale into the activity and application resources before
        // super.onCreate and before any layout is inflated.
        applyLocale(defaultLocale);

        super.onCreate(savedInstanceState);

        LocaleUtilsKt.applyActivityLabel(this);
        setContentView(R.layout.activity_settings);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the settings container and then adds a fresh
        // SettingsFragment.
        transaction.replace(R.id.settings, new SettingsFragment());
        transaction.commit();

        ActionBar actionBar = getCompatActionBar();
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the handler reference so it is not kept past the activity's destruction.
        activityResultHandler = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        NullChecks.checkNotNullParameter(item, "item");

        if (item.getItemId() == android.R.id.home) {
            // Up is handled as a back press through the dispatcher, so it returns to the previous
            // screen instead of starting a parent activity.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the JVM default and pushes the same locale into this activity's resources and the
     * application's, whose texts the app's controllers (the download dialog's) take.
     */
    public final void applyLocale(Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // API 24 and above take a LocaleList. Older versions have only the single, deprecated
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            //noinspection deprecation
            config.locale = locale;
        }
        // A new Configuration holding only the locale is applied to two separate Resources
        // objects, the activity's and the application's.
        Resources resources = getResources();
        NullChecks.checkNotNullExpressionValue(resources, "resources");
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Resources appResources = getApplicationContext().getResources();
        appResources.updateConfiguration(config, appResources.getDisplayMetrics());
    }

    /**
     * Preference screen built from root_preferences. Its lifecycle work comes in pairs: the
     * DownloadClient is created in onCreate and destroyed in onDestroy, and the change listener is
     * registered and unregistered on the default shared preferences.
     */
    public static final class SettingsFragment extends androidx.preference.PreferenceFragmentCompat {

        /**
         * Request codes for the ringtone picker. onActivityResult uses them to decide which
         * preference key receives the picked URI.
         */
        private static final int REQUEST_CODE_RINGTONE_COMPLETE = 1234;
        private static final int REQUEST_CODE_RINGTONE_FAIL = 1235;

        public DownloadObserver downloader;
        /**
         * Created in the constructor, registered in onCreate, and set to null in onDestroy after
         * it is unregistered.
         */
        public SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

        public SettingsFragment() {
            // Only builds the listener. It listens for nothing until onCreate registers it.
            preferenceChangeListener = new DownloadConfigSyncListener(this);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            Context context = requireContext().getApplicationContext();
            NullChecks.checkNotNullExpressionValue(context, "requireContext().applicationContext");
            // Built from the application context, so the client holds no reference to the
            // activity. It must exist before super.onCreate, which triggers onCreatePreferences.
            downloader = new DownloadClient(context);

            super.onCreate(savedInstanceState);

            // Register preference change listener
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        }

        @SuppressWarnings("SameParameterValue")
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Handles a result here only when it has data and one of the two ringtone codes.
            // Anything else, including a cancelled picker with no data, goes to the superclass.
            if (data != null && (requestCode == REQUEST_CODE_RINGTONE_COMPLETE || requestCode == REQUEST_CODE_RINGTONE_FAIL)) {
                if (getActivity() != null) {
                    SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                    //noinspection deprecation
                    Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    // When no URI was picked, nothing is stored and the summary is left as it was.
                    if (uri != null) {
                        // Code 1234 selects the download-complete key, and 1235 selects the
                        // download-fail key.
                        String key = getString(requestCode == REQUEST_CODE_RINGTONE_COMPLETE
                                ? R.string.pref_key_ringtone_download_complete
                                : R.string.pref_key_ringtone_download_fail);
                        NullChecks.checkNotNullExpressionValue(key,
                                "getString(\n" +
                                        "                    if (requestCode == REQUEST_CODE_RINGTONE_COMPLETE) R.string.pref_key_ringtone_download_complete\n" +
                                        "                    else R.string.pref_key_ringtone_download_fail\n" +
                                        "                )");

                        // The URI is stored only if the screen still has that preference, so its
                        // summary can be refreshed right after.
                        Preference ringtonePreference = findPreference(key);
                        if (ringtonePreference != null) {
                            // Stored as a string so that updateRingtoneSummary and
                            // openRingtonePicker can turn it back into a URI with Uri.parse.
                            preferences.edit()
                                    .putString(key, uri.toString())
                                    .apply();

                            updateRingtoneSummary(ringtonePreference);

                            Context context = getContext();
                            if (context != null)
                                MainApplication.NotificationChannelSetup.createChannels(context);
                        }
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            // Unregister listener and release objects
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(getContext())
                    .unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
            preferenceChangeListener = null;
            // Releases the DownloadClient created in onCreate.
            downloader.destroy();
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Inflates root_preferences. Every findPreference below depends on keys defined in
            // that XML.
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            // Global app configuration, read below to decide whether the clear-sign-in entry is
            // visible.
            final AppConfig config = AppConfigHolder.appConfig;

            // Bind summaries

            Preference downloadThreadsPreference = findPreference(getString(R.string.pref_key_download_threads));
            // The four summary-bound preferences are required, so checkNotNull fails at once if
            // the XML lacks one. The later lookups tolerate absence with null checks.
            NullChecks.checkNotNull(downloadThreadsPreference);
            // With nothing stored, the thread count reads as "3", which becomes both the default
            // and the first summary shown.
            bindSummaryPreference(downloadThreadsPreference,
                    Objects.requireNonNull(
                            getPreferenceManager().getSharedPreferences().getString(getString(R.string.pref_key_download_threads), "3")));

            Preference downloadLocationPreference = findPreference(getString(R.string.pref_key_download_location));
            NullChecks.checkNotNull(downloadLocationPreference);
            // The location summary falls back to the absolute path of the default download folder
            // when no location has been saved.
            bindSummaryPreference(downloadLocationPreference,
                    DownloadUtils.getDefaultDownloadFolder(requireContext()).getAbsolutePath());

            Preference ringtoneCompletePreference = findPreference(getString(R.string.pref_key_ringtone_download_complete));
            NullChecks.checkNotNull(ringtoneCompletePreference);
            // Both ringtone summaries are filled in at load time. Later picks refresh them through
            // onActivityResult.
            updateRingtoneSummary(ringtoneCompletePreference);

            Preference ringtoneFailPreference = findPreference(getString(R.string.pref_key_ringtone_download_fail));
            NullChecks.checkNotNull(ringtoneFailPreference);
            updateRingtoneSummary(ringtoneFailPreference);

            // Location Picker

            Preference downloadLocation = findPreference(getString(R.string.pref_key_download_location));
            if (downloadLocation != null) {
                // The same listener class is used here with argument 0 and for the hostname
                // whitelist with argument 1.
                downloadLocation.setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
            }

            // Ringtone picker click listener

            Preference ringtoneCompleteDownload = findPreference(getString(R.string.pref_key_ringtone_download_complete));
            if (ringtoneCompleteDownload != null) {
                ringtoneCompleteDownload.setOnPreferenceClickListener(new DelegatingListener(this));
            }

            Preference ringtoneFailDownload = findPreference(getString(R.string.pref_key_ringtone_download_fail));
            if (ringtoneFailDownload != null) {
                ringtoneFailDownload.setOnPreferenceClickListener(new Dispatcher(this));
            }

            // theme change listener

            Preference theme = findPreference(getString(R.string.pref_key_theme_night_mode));
            if (theme != null) {
                theme.setOnPreferenceChangeListener(new ThemeChangeListener(this));
            }

            // Hide auto URL copy on API 28+

            Preference autoUrlCopy = findPreference(getString(R.string.pref_key_download_auto_url_copied));
            // On API 28 and above the entry is hidden, but it still gets the change listener
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (autoUrlCopy != null) autoUrlCopy.setVisible(false);
            }
            // Turning auto-download on starts the service that watches the clipboard.
            if (autoUrlCopy != null) autoUrlCopy.setOnPreferenceChangeListener((pref, on) -> {
                // Only switching on starts AutoDownloadService; switching off starts nothing here.
                // Returning true lets the new value be saved.
                if ((Boolean) on) requireContext().startService(new Intent(requireContext(), AutoDownloadService.class));
                return true;
            });

            // clear sign in here

            Preference clearSignIn = findPreference(getString(R.string.pref_key_clear_sign_in));
            if (clearSignIn != null) {
                // Visible only when the app configuration's hasRqLgn() returns true.
                clearSignIn.setVisible(config.hasRqLgn());
                clearSignIn.setOnPreferenceClickListener(new ActionCallback(this, clearSignIn));
            }

            // Default Language

            Preference languagePreference = findPreference(getString(R.string.pref_key_default_language));
            if (languagePreference != null) {
                languagePreference.setOnPreferenceChangeListener(new LanguageChangeListener(this));
            }

            {
                SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                // Without a saved language, the tag of the first locale in the current resource
                // configuration is used.
                String languageTag = preferences
                        .getString(getString(R.string.pref_key_default_language), ConfigurationCompat.getLocales(requireContext().getResources().getConfiguration()).get(0).toLanguageTag());
                NullChecks.checkNotNull(languageTag);
                Locale defaultLanguageLocale = Locale.forLanguageTag(languageTag);
                NullChecks.checkNotNullExpressionValue(defaultLanguageLocale,
                        "forLanguageTag(\n" +
                                "                preferences.getString(\n" +
                                "                    getString(R.string.pref_key_default_language),\n" +
                                "                    ResourceUtils.getLocalePref(requireContext())\n" +
                                "                )!!\n" +
                                "            )");

                // The summary shows the locale's display name in the current default locale. For
                // example, the tag "fr-FR" gives a name such as "French (France)" when the default
                // is English.
                if (languagePreference != null)
                    languagePreference.setSummary(defaultLanguageLocale.getDisplayName());
            }

            // Disable/Enable parallel downloads

            Preference parallelDownloadsEnableDisable = findPreference(getString(R.string.pref_key_download_parallel_segments));
            if (parallelDownloadsEnableDisable != null) {
                parallelDownloadsEnableDisable.setOnPreferenceChangeListener(new DownloadToggleListener(this));
            }

            // edit whitelisted hostnames

            Preference whitelist = findPreference(getString(R.string.pref_key_download_whitelist_hostnames));
            if (whitelist != null) {
                whitelist.setOnPreferenceClickListener(new PreferenceClickListener(this, 1));
            }
        }

        /**
         * Reads the stored ringtone URI under the preference's key and shows that ringtone's title
         * as the summary. With no stored value, the literal "Default" is parsed as the URI. If
         * RingtoneManager returns no ringtone, the summary becomes "Default". Returns true in
         * every case.
         */
        public final boolean updateRingtoneSummary(Preference preference) {
            Ringtone ringtone = RingtoneManager.getRingtone(preference.getContext(),
                    Uri.parse(androidx.preference.PreferenceManager.getDefaultSharedPreferences(getContext())
                            .getString(preference.getKey(), "Default")));
            if (ringtone == null) {
                preference.setSummary("Default");
            } else {
                try {
                    // Any exception from getTitle is swallowed, so the summary keeps its previous
                    // text.
                    preference.setSummary(ringtone.getTitle(preference.getContext()));
                } catch (Exception ignored) {
                }
            }
            return true;
        }

        /**
         * Installs a ListPreferenceChangeListener and calls it once with the stored value, or with
         * defaultValue when none is stored, so the summary is right on first display. The value is
         * read from the default shared preferences of the preference's context.
         */
        public final void bindSummaryPreference(Preference preference, String defaultValue) {
            ListPreferenceChangeListener listener = new ListPreferenceChangeListener();
            preference.setOnPreferenceChangeListener(listener);

            // Trigger the listener immediately with the preference's
            // current value
            listener.onPreferenceChange(
                    preference,
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), defaultValue));
        }

        @SuppressWarnings("SameParameterValue")
        public final boolean openRingtonePicker(@NonNull Preference preference, int requestCode) {
            // Starts nothing and returns false when getActivity() is null.
            if (getActivity() == null) return false;

            // An empty string means no saved value, in which case no existing URI is preselected
            // in the picker.
            String existingValue = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(preference.getKey(), "");

            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.title_ringtones))
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);

            if (!TextUtils.isEmpty(existingValue))
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(existingValue));

            startActivityForResult(intent, requestCode);
            return true;
        }
    }
}
