// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzcf: the end time text, showing
// the stream duration.
package com.google.android.gms.internal.cast;

import android.widget.TextView;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import mediacontrol.ProgressTracker;

public final class zzcf extends UIController {
    private final TextView textView;
    private final ProgressTracker tracker;

    public zzcf(TextView textView, ProgressTracker tracker) {
        this.textView = textView;
        this.tracker = tracker;
    }

    @Override
    public void onMediaStatusUpdated() {
        textView.setText(hasMedia() ? ProgressTracker.format(tracker.durationMs()) : "");
    }
}
