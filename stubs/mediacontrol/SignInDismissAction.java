// Stands in for the Cast SDK's click listener of UIMediaController for the closed-caption button (named mediacontrol.SignInDismissAction
// in this tree): hands the click to the controller's onClosedCaptionClicked.
package mediacontrol;

import android.view.View;

public final class SignInDismissAction implements View.OnClickListener {
    public final HlsFetch controller;

    public SignInDismissAction(HlsFetch controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.onClosedCaptionClicked(view);
    }
}
