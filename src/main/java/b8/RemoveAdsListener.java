/*
 * Billing callback that reports the result of a remove-ads purchase on the host activity through
 * SnackbarUtils. An error shows a fixed prefix followed by the throwable's message. Success shows
 * the remove-ads success string.
 */
package b8;

import host.HostActivity;

import com.video.downloadvideoforfacebookandinstagram.R;

import ui.SnackbarUtils;

import billing.Billing;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsListener implements Billing.Callback {
    public final HostActivity activity;

    public RemoveAdsListener(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override // billing.Billing.Callback
    public void onError(int i, Throwable th) {
        HostActivity hostActivity = activity;
        Intrinsics.checkNotNullExpressionValue(hostActivity, "it");
        // stringPlus turns a null message into the text null, so the prefix always appears. A null
        // throwable would throw here.
        SnackbarUtils.showError$default(hostActivity, Intrinsics.stringPlus("An error has occurred. ", th.getMessage()), 0, 2);
    }

    @Override // billing.Billing.Callback
    public void onSuccess(String str) {
        // Kotlin non-null contract: a null product id throws before any message is shown.
        Intrinsics.checkNotNullParameter(str, "productId");
        HostActivity hostActivity = activity;
        Intrinsics.checkNotNullExpressionValue(hostActivity, "it");
        SnackbarUtils.showMessage$default(hostActivity, R.string.remove_ads_success, 0, 2);
    }
}
