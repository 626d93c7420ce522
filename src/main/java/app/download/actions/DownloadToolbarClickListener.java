/*
 * One click listener class for three toolbar actions of the download list fragment, selected by
 * mode. Mode 0 closes the open image viewer, mode 1 shows the usage dialog, and any other mode
 * starts the reward flow. In the reward flow, a gem count of zero first opens the gift box info
 * with a DownloadListReloadAction, which calls showRewardAd() when invoked. Otherwise
 * showRewardAd() is called directly.
 */
package app.download.actions;

import android.view.View;

import com.code.app.view.download.DownloadListFragment;

import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import app.mediaviewer.MediaItem;
import app.reward.RewardAdManager;
import imageviewer.ImageViewer;

public final class DownloadToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final DownloadListFragment fragment;

    public DownloadToolbarClickListener(DownloadListFragment downloadListFragment, int i) {
        this.mode = i;
        this.fragment = downloadListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DownloadListFragment downloadListFragment = this.fragment;
                Intrinsics.checkNotNullParameter(downloadListFragment, "this$0");
                ImageViewer<MediaItem> viewer = downloadListFragment.viewerHolder;
                // viewerHolder is null when no viewer is open, which makes the click a no-op.
                if (viewer != null) {
                    viewer.close();
                    return;
                }
                return;
            case 1:
                DownloadListFragment downloadListFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadListFragment2, "this$0");
                downloadListFragment2.showUsageDialog();
                return;
            default:
                DownloadListFragment downloadListFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadListFragment3, "this$0");
                // Without any reward left, show the gift box info first.
                if (((RewardAdManager) downloadListFragment3.getRewardAdManager().get()).getReward().getGems() == 0L) {
                    // With zero gems and no attached activity nothing happens, and showRewardAd()
                    // is not called either.
                    HostActivity activity = (HostActivity) downloadListFragment3.getActivity();
                    if (activity != null) {
                        ((RewardAdManager) downloadListFragment3.getRewardAdManager().get()).openGiftBoxInfo(activity, new DownloadListReloadAction(downloadListFragment3));
                        return;
                    }
                    return;
                }
                downloadListFragment3.showRewardAd();
                return;
        }
    }
}
