/*
 * Restore callback that tells the user whether products were restored, using the fragment's
 * current context. A value above zero shows the restored message, and zero or below shows the
 * none-restored message. When the fragment has no context, as when it is detached, nothing is
 * shown.
 */
package b8;

import android.content.Context;

import com.code.app.view.more.MoreTabFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import ui.SnackbarUtils;

import billing.Billing;

public final class RestoreProductsListener implements Billing.RestoreCallback {
    public final MoreTabFragment fragment;

    public RestoreProductsListener(MoreTabFragment moreTabFragment) {
        this.fragment = moreTabFragment;
    }

    @Override // billing.Billing.RestoreCallback
    public void onRestored(int i) {
        if (i > 0) {
            Context context = fragment.getContext();
            if (context != null) {
                SnackbarUtils.showMessage$default(context, R.string.message_restored_products, 0, 2);
                return;
            }
            return;
        }
        Context context2 = fragment.getContext();
        if (context2 != null) {
            SnackbarUtils.showMessage$default(context2, R.string.message_no_restored_products, 0, 2);
        }
    }
}
