/*
 * Handles the name typed for renaming a downloaded file, which arrives as the single argument of a
 * Kotlin Function1. A non-empty name is resolved in the downloaded file's directory and sent to
 * the downloader as a FileNameCommand for the item's id. An interstitial ad is then shown if the
 * fragment still has an activity. An empty name posts the empty-name error to the view model's
 * message, and null does nothing.
 */
package com.code.app.view.download;

import android.content.Context;

import com.video.downloadvideoforfacebookandinstagram.R;

import java.io.File;

import app.ads2.AdManager;

import kotlin.Unit;

import app.downloader.DownloadObserver;

import app.download.actions.DownloadItemWrapper;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function1;

import host.HostActivity;

import adunits.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import app.downloader.command.FileNameCommand;

/**
 * Applies the file name chosen for a downloaded file, or reports an empty name.
 */
public final class DownloadNameChosenCallback extends Lambda implements Function1 {
    /**
     * Values captured when the callback is built: the original extension, the file being renamed,
     * the owning fragment and its download.
     */
    public final String $ext;
    public final File $downloadedFile;
    public final DownloadListFragment this$0;
    public final DownloadItemWrapper $download;

    public DownloadNameChosenCallback(String ext, File file, DownloadListFragment downloadListFragment, DownloadItemWrapper downloadItemWrapper) {
        super(1);
        this.$ext = ext;
        this.$downloadedFile = file;
        this.this$0 = downloadListFragment;
        this.$download = downloadItemWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        String fileName = (String) obj;
        if (fileName != null) {
            String ext = this.$ext;
            File file = this.$downloadedFile;
            DownloadListFragment downloadListFragment = this.this$0;
            DownloadItemWrapper downloadItemWrapper = this.$download;
            boolean hasName = false;
            if (fileName.length() > 0) {
                hasName = true;
            }
            if (hasName) {
                // Keep the original extension when the new name has none
                if (FilesKt.getExtension(new File(fileName)).length() == 0) {
                    // Example: "clip" with ext "mp4" becomes "clip.mp4", while "clip.mov" is kept
                    // as typed.
                    fileName = fileName + '.' + ext;
                }

                // The renamed file stays in the same parent directory as the downloaded one.
                String path = new File(file.getParentFile(), fileName).getAbsolutePath();
                DownloadObserver downloader = downloadListFragment.getDownloadViewModel().getDownloader();
                int id = downloadItemWrapper.item.getId();
                Intrinsics.checkNotNullExpressionValue(path, "file");
                downloader.setDownloadHandler(new FileNameCommand(id, path));
                HostActivity activity = (HostActivity) downloadListFragment.getActivity();
                if (activity != null) {
                    Object interstitial = ((AdManager) downloadListFragment.getAdManager().get()).getInterstitial().get();
                    Intrinsics.checkNotNullExpressionValue(interstitial, "adManager.get().interstitial.get()");
                    ((InterstitialAd) interstitial).show(activity, null);
                }
            } else {
                MutableLiveData<String> message = downloadListFragment.getDownloadViewModel().getMessage();
                Context context = downloadListFragment.getContext();
                // LiveData.setValue must run on the main thread. The message is null when the
                // fragment has no context.
                message.setValue(context != null ? context.getString(R.string.error_file_empty) : null);
            }
        }
        // Function1 must return a value, so Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
