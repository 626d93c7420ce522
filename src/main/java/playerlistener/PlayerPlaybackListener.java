package playerlistener;

import app.mediaplayer.ui.NoOpPlayerListener;
import com.code.app.view.main.player.PlayerControlView;

/** Keeps the control view's position and duration texts in step with the player's progress. */
public final class PlayerPlaybackListener extends NoOpPlayerListener {
    public final PlayerControlView view;

    public PlayerPlaybackListener(PlayerControlView view) {
        this.view = view;
    }

    @Override
    public void onProgress(long position, long duration) {
        PlayerControlView.updateProgressText(view, position, duration);
    }
}
