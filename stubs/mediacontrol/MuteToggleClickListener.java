// Stands in for the Cast SDK's click listener of UIMediaController for the mute toggle (named mediacontrol.MuteToggleClickListener
// in this tree): hands the click to the controller's onMuteToggleClicked.
package mediacontrol;

import android.view.View;

public final class MuteToggleClickListener implements View.OnClickListener {
    public final HlsFetch controller;

    public MuteToggleClickListener(HlsFetch controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.onMuteToggleClicked(view);
    }
}
