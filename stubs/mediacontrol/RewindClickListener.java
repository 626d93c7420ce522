// Stands in for the Cast SDK's click listener of UIMediaController for the rewind button (named mediacontrol.RewindClickListener
// in this tree): hands the click and its step in ms to the controller's onRewindClicked.
package mediacontrol;

import android.view.View;

public final class RewindClickListener implements View.OnClickListener {
    public final HlsFetch controller;
    public final long skipStepMs;

    public RewindClickListener(HlsFetch controller, long skipStepMs) {
        this.controller = controller;
        this.skipStepMs = skipStepMs;
    }

    @Override
    public void onClick(View view) {
        controller.onRewindClicked(view, skipStepMs);
    }
}
