/*
 * Saves a list of DownloadStatusModel items as one comma-separated string under the bound
 * preference's own key. ValueExtractor pulls each item's value field for the join, and the result
 * is written to the fragment's preference-manager shared preferences with apply().
 */
package com.code.app.view.more.settings;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import collections.CollectionUtils;

import java.util.List;

import functions.Callback1;

import checks.NullChecks;

import lambda.LambdaBase;

import app.input.DownloadStatusModel;
import kotlin.Unit;

public final class ListJoinSaver extends LambdaBase implements Callback1<List<? extends DownloadStatusModel>, Unit> {

    public final Preference preference;
    public final SettingsActivity.SettingsFragment settingsFragment;

    public ListJoinSaver(SettingsActivity.SettingsFragment settingsFragment, Preference preference) {
        super(1);
        this.settingsFragment = settingsFragment;
        this.preference = preference;
    }

    @Override
    public Unit invoke(List<? extends DownloadStatusModel> result) {
        NullChecks.checkNotNullParameter(result, "result");

        // These are the preference manager's shared preferences, not a separately looked-up
        // default instance, so the write lands in whatever store the fragment's screen reads.
        SharedPreferences pref = settingsFragment.getPreferenceManager().getSharedPreferences();
        NullChecks.checkNotNullExpressionValue(pref, "preferenceManager.sharedPreferences");
        Preference preference = this.preference;
        SharedPreferences.Editor editor = pref.edit();
        NullChecks.checkNotNullExpressionValue(editor, "editor");
        // The storage key comes from the preference itself, so the same saver works for any
        // preference it is built with. Items are joined with "," after ValueExtractor maps each
        // one to its value.
        editor.putString(preference.getKey(),
                CollectionUtils.joinToString(result, ",", null, null, 0, null, ValueExtractor.INSTANCE, 30));
        editor.apply();
        return Unit.INSTANCE;
    }
}
