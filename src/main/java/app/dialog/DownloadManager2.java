/*
 * Opens the promotion's link through the helper's openUrl with the stored context whenever method
 * e is called with a dialog and a button.
 */
package app.dialog;

import android.content.Context;

import com.code.domain.app.model.Promotion;

/** The promotion's call-to-action button: opens the promotion's link. */
public final class DownloadManager2 implements e4.g_2.d_2 {
    public final PromotionDialogHelper helper;
    public final Promotion promotion;
    public final Context appContext;

    public DownloadManager2(PromotionDialogHelper helper, Promotion promotion, Context appContext) {
        this.helper = helper;
        this.promotion = promotion;
        this.appContext = appContext;
    }

    @Override
    public void e(e4.g_2 dialog, e4.b_2 which) {
        String link = promotion.getLink();
        // A null link becomes an empty string before the call, so openUrl never receives null from
        // here.
        helper.openUrl(appContext, link == null ? "" : link);
    }
}
