// Stands in for the Cast SDK's click listener of UIMediaController for the forward button (named mediacontrol.ForwardClickListener
// in this tree): hands the click and its step in ms to the controller's onForwardClicked.
package mediacontrol;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final HlsFetch controller;
    public final long skipStepMs;

    public ForwardClickListener(HlsFetch controller, long skipStepMs) {
        this.controller = controller;
        this.skipStepMs = skipStepMs;
    }

    @Override
    public void onClick(View view) {
        controller.onForwardClicked(view, skipStepMs);
    }
}
