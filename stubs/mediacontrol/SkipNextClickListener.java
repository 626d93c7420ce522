// Stands in for the Cast SDK's click listener of UIMediaController for skip to the next queue item (named mediacontrol.SkipNextClickListener
// in this tree): hands the click to the controller's onSkipNextClicked.
package mediacontrol;

import android.view.View;

public final class SkipNextClickListener implements View.OnClickListener {
    public final HlsFetch controller;

    public SkipNextClickListener(HlsFetch controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.onSkipNextClicked(view);
    }
}
