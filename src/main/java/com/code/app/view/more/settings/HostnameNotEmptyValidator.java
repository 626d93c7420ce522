/*
 * Validates a hostname entry: any non-empty string returns true, and an empty one shows an error
 * snackbar on the held activity and returns false.
 */
package com.code.app.view.more.settings;

import com.video.downloadvideoforfacebookandinstagram.R;

import androidx.fragment.app.FragmentActivity;

import ui.SnackbarUtils;

import functions.Callback1;

import checks.NullChecks;

import lambda.LambdaBase;

public final class HostnameNotEmptyValidator extends LambdaBase implements Callback1<String, Boolean> {

    public final FragmentActivity activity;

    public HostnameNotEmptyValidator(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(String it) {
        NullChecks.checkNotNullParameter(it, "it");

        // Only the length is checked, so a string of spaces such as " " counts as non-empty and
        // passes.
        boolean result = it.length() > 0;
        if (!result) {
            SnackbarUtils.showMessage(activity, R.string.error_hostname_empty, 0, 2);
        }
        return result;
    }
}
