/*
 * Callback that receives a chosen download folder path. A non-empty value becomes the preference's
 * summary and is saved in the default shared preferences under the download-location key. Null or
 * empty input changes nothing, and the call returns the shared VoidResult instance either way.
 */
package com.code.app.view.more.settings;

import androidx.preference.Preference;

import com.video.downloadvideoforfacebookandinstagram.R;

import androidx.fragment.app.FragmentActivity;

import functions.Callback1;

import lambda.LambdaBase;

import result.VoidResult;

public final class DownloadLocationSaver extends LambdaBase implements Callback1<String, VoidResult> {

    public final Preference preference;
    public final FragmentActivity activity;
    public final SettingsActivity.SettingsFragment settingsFragment;

    public DownloadLocationSaver(Preference preference, FragmentActivity activity, SettingsActivity.SettingsFragment settingsFragment) {
        super(1);
        this.preference = preference;
        this.activity = activity;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public VoidResult invoke(String value) {
        // Null and empty values are skipped together, so a cancelled or blank pick keeps both the
        // old summary and the old stored path.
        if (!(value == null || value.length() == 0)) {
            preference.setSummary(value);

            // The key string is resolved through the fragment, so it matches the key that
            // onCreatePreferences binds to this preference. apply() writes in the background
            // without blocking the caller.
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit()
                    .putString(settingsFragment.getString(R.string.pref_key_download_location), value)
                    .apply();
        }
        return VoidResult.INSTANCE;
    }
}
