/*
 * Handles a Fetch Error for one download: it logs the throwable, invokes the caller's callback
 * with the captured update and null, then looks up the manager's current update for the id and, if
 * one exists, records the throwable on it and dispatches ERROR.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.tonyodev.fetch2.Error;

import callback.ResultCallback;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import t9.Intrinsics;

public final class DownloadErrorHandler implements ResultCallback {
    public final Function2 callback;
    public final DownloadUpdate downloadUpdate;
    public final FetchDownloadManager manager;
    public final int downloadId;

    public DownloadErrorHandler(Function2 callback2, DownloadUpdate downloadUpdate, FetchDownloadManager fetchDownloadManager, int i) {
        this.callback = callback2;
        this.downloadUpdate = downloadUpdate;
        this.manager = fetchDownloadManager;
        this.downloadId = i;
    }

    @Override
    public final void accept(Object obj) {
        Function2 callback2 = this.callback;
        DownloadUpdate downloadUpdate = this.downloadUpdate;
        FetchDownloadManager fetchDownloadManager = this.manager;
        int i = this.downloadId;
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(callback2, "$callback");
        Intrinsics.checkNotNullParameter(downloadUpdate, "$downloadUpdate");
        Intrinsics.checkNotNullParameter(fetchDownloadManager, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.error(error.getThrowable());
        callback2.invoke(downloadUpdate, null);

        // The update found by id, not the captured one, receives the error; if findDownload
        // returns null, only the log and the callback have happened.
        DownloadUpdate updatedDownload = fetchDownloadManager.findDownload(i);
        if (updatedDownload == null) {
            return;
        }

        updatedDownload.setError(error.getThrowable());
        fetchDownloadManager.dispatchStatus(DownloadStatus.ERROR, updatedDownload, null);
    }
}
