/*
 * Wraps a call to DownloadListFragment.showRewardAd() as a no-argument Kotlin function. That lets
 * it be handed to RewardAdManager.openGiftBoxInfo as the action to run (see
 * DownloadToolbarClickListener).
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadListReloadAction extends Lambda implements Function0 {
    public final DownloadListFragment fragment;

    public DownloadListReloadAction(DownloadListFragment downloadListFragment) {
        super(0);
        this.fragment = downloadListFragment;
    }

    @Override
    public Object invoke() {
        DownloadListFragment downloadListFragment = this.fragment;
        int elvis2 = DownloadListFragment.placeholderIndex;
        downloadListFragment.showRewardAd();
        return Unit.INSTANCE;
    }
}
