/*
 * Runs after the renamed download's extras have been stored: it reloads the manager's full
 * download list and gives that load a MediaScanNewDownloadAction as its completion callback,
 * carrying the new download, old file path, callback and update.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;
import com.tonyodev.fetch2.Download;

import callback.ResultCallback;
import kotlin.jvm.functions.Function2;
import t9.Intrinsics;

public final class RemoveOldDownloadHandler implements ResultCallback {
    public final FetchDownloadManager manager;
    public final Download newDownload;
    public final String oldFile;
    public final Function2 callback;
    public final DownloadUpdate downloadUpdate;

    public RemoveOldDownloadHandler(FetchDownloadManager fetchDownloadManager, Download download, String str, Function2 callback2, DownloadUpdate downloadUpdate) {
        this.manager = fetchDownloadManager;
        this.newDownload = download;
        this.oldFile = str;
        this.callback = callback2;
        this.downloadUpdate = downloadUpdate;
    }

    @Override
    public final void accept(Object obj) {
        FetchDownloadManager fetchDownloadManager = this.manager;
        Download newDownload = this.newDownload;
        String oldFile = this.oldFile;
        Function2 callback2 = this.callback;
        DownloadUpdate downloadUpdate = this.downloadUpdate;
        Download it = (Download) obj;
        Intrinsics.checkNotNullParameter(fetchDownloadManager, "this$0");
        Intrinsics.checkNotNullParameter(newDownload, "$newDownload");
        Intrinsics.checkNotNullParameter(oldFile, "$oldFile");
        Intrinsics.checkNotNullParameter(callback2, "$callback");
        Intrinsics.checkNotNullParameter(downloadUpdate, "$downloadUpdate");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Download passed in is only null-checked; the captured newDownload is what goes on.
        // The reload uses offset 0, limit Integer.MAX_VALUE, CREATED_DESC and status UNKNOWN, the
        // same as the requeue path, but here with a completion callback.
        fetchDownloadManager.loadDownloads(false, 0, Integer.MAX_VALUE, com.code.app.downloader.model.SortOrder.CREATED_DESC, com.code.app.downloader.model.DownloadStatus.UNKNOWN, -1, new MediaScanNewDownloadAction(fetchDownloadManager, newDownload, oldFile, callback2, downloadUpdate));
    }
}
