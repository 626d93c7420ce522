// Stands in for the Cast SDK's click listener of UIMediaController for skip to the previous queue item (named mediacontrol.SkipPreviousClickListener
// in this tree): hands the click to the controller's onSkipPrevClicked.
package mediacontrol;

import android.view.View;

public final class SkipPreviousClickListener implements View.OnClickListener {
    public final HlsFetch controller;

    public SkipPreviousClickListener(HlsFetch controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.onSkipPrevClicked(view);
    }
}
