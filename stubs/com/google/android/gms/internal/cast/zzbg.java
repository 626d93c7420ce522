// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbg: keeps the cast seek bar at the
// stream's position and duration, heard from the remote media client at its progress interval.
package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.framework.c_2;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import mediacontrol.ProgressTracker;

/**
 * Enables the cast seek bar only for loaded media that is not live, and sets its position and
 * duration from the shared tracker; the progress listener lasts one session.
 */
public final class zzbg extends UIController implements com.google.android.gms.cast.framework.media.c_2.ProgressListener {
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
    public void onSessionConnected(c_2 session) {
        super.onSessionConnected(session);
        if (getRemoteMediaClient() != null) {
            getRemoteMediaClient().addProgressListener(this, progressIntervalMs);
        }
    }

    @Override
    public void onSessionEnded() {
        if (getRemoteMediaClient() != null) {
            getRemoteMediaClient().removeProgressListener(this);
        }
        super.onSessionEnded();
    }

    @Override
    public void onProgressUpdated(long progressMs, long durationMs) {
        // The progressMs and durationMs passed in are ignored, because the tracker supplies both
        // values.
        onMediaStatusUpdated();
    }

    @Override
    public void onMediaStatusUpdated() {
        boolean active = hasMedia() && !tracker.isLive();
        seekBar.setEnabled(active);
        seekBar.setStreamProgress((int) tracker.positionMs(), (int) tracker.durationMs());
    }
}
