/*
 * Stateless alert configuration, shared through INSTANCE. It sets the builder's message to the
 * parallel-segments settings error and adds a single "got it" button that has no click action.
 */
package com.code.app.view.more.settings;

import com.video.downloadvideoforfacebookandinstagram.R;

import app.dialog.AlertBuilder;

import functions.Callback1;

import checks.NullChecks;

import lambda.LambdaBase;

import result.VoidResult;

public final class ParallelSegmentsAlert extends LambdaBase implements Callback1<AlertBuilder, VoidResult> {

    public static final ParallelSegmentsAlert INSTANCE = new ParallelSegmentsAlert();

    public ParallelSegmentsAlert() {
        super(1);
    }

    @Override
    public VoidResult invoke(AlertBuilder $this$alert) {
        NullChecks.checkNotNullParameter($this$alert, "$this$alert");

        // The message is assigned as a string resource id, not as text.
        $this$alert.message = R.string.error_download_parallel_segments_settings;
        // Alert Button
        AlertBuilder.setButton($this$alert, R.string.btn_got_it, null, 2);
        return VoidResult.INSTANCE;
    }
}
