// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbg: keeps the cast seek bar at the
// stream's position and duration.
package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import mediacontrol.ProgressTracker;

public final class zzbg extends UIController {
    private final CastSeekBar seekBar;
    private final long progressIntervalMs;
    private final ProgressTracker tracker;

    public zzbg(CastSeekBar seekBar, long progressIntervalMs, ProgressTracker tracker) {
        this.seekBar = seekBar;
        this.progressIntervalMs = progressIntervalMs;
        this.tracker = tracker;
        seekBar.setEnabled(false);
    }

    @Override
    public void onMediaStatusUpdated() {
        boolean active = hasMedia() && !tracker.isLive();
        seekBar.setEnabled(active);
        seekBar.setStreamProgress((int) tracker.positionMs(), (int) tracker.durationMs());
    }
}
