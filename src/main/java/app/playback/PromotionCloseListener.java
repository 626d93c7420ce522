package app.playback;

import app.dialog.PromotionDialogHelper;

/** The close button that a promotion without buttons of its own gets: it closes the dialog. */
public final class PromotionCloseListener implements e4.g_2.d_2 {
    public final PromotionDialogHelper helper;

    public PromotionCloseListener(PromotionDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void e(e4.g_2 dialog, e4.b_2 which) {
        dialog.dismiss();
    }
}
