// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzcg: the start time text, showing
// the stream position.
package com.google.android.gms.internal.cast;

import android.widget.TextView;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import mediacontrol.ProgressTracker;

public final class zzcg extends UIController {
    private final TextView textView;
    private final ProgressTracker tracker;

    public zzcg(TextView textView, ProgressTracker tracker) {
        this.textView = textView;
        this.tracker = tracker;
    }

    @Override
    public void onMediaStatusUpdated() {
        textView.setText(hasMedia() ? ProgressTracker.format(tracker.positionMs()) : "");
    }
}
