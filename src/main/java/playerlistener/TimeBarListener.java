/*
 * Connects a time bar to the player control view. While the user drags, only the shown position
 * text changes, and the player is moved once, when the drag ends.
 */
package playerlistener;

import com.code.app.view.main.player.PlayerControlView;
import com.google.android.exoplayer2.ui.TimeBar;

/** Seeks the control view's player to where the user stops scrubbing, unless it was cancelled. */
public final class TimeBarListener implements TimeBar.OnScrubListener {
    public final PlayerControlView view;

    public TimeBarListener(PlayerControlView view) {
        this.view = view;
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        // The second value is always 0; no seek happens until onScrubStop.
        PlayerControlView.updateProgressText(view, position, 0L);
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        // A cancelled scrub, or a missing player manager, leaves playback where it was.
        if (!canceled && view.playerManager != null) {
            view.playerManager.seekTo(position);
        }
    }
}
