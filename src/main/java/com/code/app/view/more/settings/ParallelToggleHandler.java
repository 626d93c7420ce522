/*
 * Handles the DownloadSummary that comes back when the user toggles parallel segment downloads. If
 * the downloaded amount differs from the total size, the change is refused and the alert
 * configured by ParallelSegmentsAlert is shown. Otherwise the requested value is saved under the
 * preference's key and copied into the switch, so the screen shows what was stored.
 */
package com.code.app.view.more.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.code.app.downloader.model.DownloadSummary;

import app.dialog.DialogBuilder;

import callbacks.Callback1;

import checks.NullChecks;

import lambda.LambdaBase;

import kotlin.Unit;

public final class ParallelToggleHandler extends LambdaBase implements Callback1<DownloadSummary, Unit> {

    public final SettingsActivity.SettingsFragment settingsFragment;
    /**
     * The state the user asked for. It is captured when the handler is built and applied only if
     * the size check passes.
     */
    public final boolean isParallel;
    public final Preference pref;

    public ParallelToggleHandler(SettingsActivity.SettingsFragment settingsFragment, Preference pref, boolean isParallel) {
        super(1);
        this.settingsFragment = settingsFragment;
        this.pref = pref;
        this.isParallel = isParallel;
    }

    @Override
    public Unit invoke(DownloadSummary it) {
        NullChecks.checkNotNullParameter(it, "it");

        // Equal values let the toggle through: 500 of 500 saves it, while 200 of 500 shows the
        // alert and leaves the stored value unchanged.
        if (it.getDownloadSize() != it.getDownloaded()) {
            Context context = settingsFragment.getContext();
            // When the fragment has no context, no alert is shown and the toggle is dropped
            // without saving.
            if (context != null) {
                DialogBuilder.showAlert(context, null, ParallelSegmentsAlert.INSTANCE, 1);
            }
        } else {
            SharedPreferences pref = settingsFragment.getPreferenceManager().getSharedPreferences();
            NullChecks.checkNotNullExpressionValue(pref, "preferenceManager.sharedPreferences");
            Preference preference = this.pref;
            boolean isParallel = this.isParallel;
            SharedPreferences.Editor editor = pref.edit();
            NullChecks.checkNotNullExpressionValue(editor, "editor");
            editor.putBoolean(preference.getKey(), isParallel);
            editor.apply();

            Preference preference2 = this.pref;
            // Only a SwitchPreference has its checked state set. Any other preference type gets
            // just the stored value.
            if (!(preference2 instanceof SwitchPreference)) {
                preference2 = null;
            }
            SwitchPreference switchPreference = (SwitchPreference) preference2;
            if (switchPreference != null)
                switchPreference.setChecked(this.isParallel);
        }
        return Unit.INSTANCE;
    }
}
