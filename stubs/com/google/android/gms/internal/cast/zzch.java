// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzch: shows the live indicators for a
// live stream.
package com.google.android.gms.internal.cast;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import mediacontrol.ProgressTracker;

public final class zzch extends UIController {
    private final View view;
    private final ProgressTracker tracker;

    public zzch(View view, ProgressTracker tracker) {
        this.view = view;
        this.tracker = tracker;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onMediaStatusUpdated() {
        view.setVisibility(hasMedia() && tracker.isLive() ? View.VISIBLE : View.GONE);
    }
}
