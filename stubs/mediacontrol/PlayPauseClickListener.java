// Stands in for the Cast SDK's click listener of UIMediaController for the play/pause toggle (named mediacontrol.PlayPauseClickListener
// in this tree): hands the click to the controller's onPlayPauseToggleClicked.
package mediacontrol;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final HlsFetch controller;

    public PlayPauseClickListener(HlsFetch controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.onPlayPauseToggleClicked(view);
    }
}
