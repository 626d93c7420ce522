// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbt: the rewind button, enabled while
// media that is not live is loaded.
package com.google.android.gms.internal.cast;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import mediacontrol.ProgressTracker;

public final class zzbt extends UIController {
    private final View view;
    private final ProgressTracker tracker;

    public zzbt(View view, ProgressTracker tracker) {
        this.view = view;
        this.tracker = tracker;
        view.setEnabled(false);
    }

    @Override
    public void onMediaStatusUpdated() {
        view.setEnabled(hasMedia() && !tracker.isLive());
    }
}
