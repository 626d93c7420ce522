/*
 * Handles a failed rename: it logs the Fetch error's throwable, invokes the callback with the
 * captured update and null, then finds the manager's current update for the id and, when one
 * exists, stores a new exception naming the target file and dispatches ERROR.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.tonyodev.fetch2.Error;

import java.io.File;

import callback.ResultCallback;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import t9.Intrinsics;

public final class RenameErrorHandler implements ResultCallback {
    public final Function2 callback;
    public final DownloadUpdate downloadUpdate;
    public final FetchDownloadManager manager;
    public final int downloadId;
    public final String newFile;

    public RenameErrorHandler(Function2 callback2, DownloadUpdate downloadUpdate, FetchDownloadManager fetchDownloadManager, int i, String str) {
        this.callback = callback2;
        this.downloadUpdate = downloadUpdate;
        this.manager = fetchDownloadManager;
        this.downloadId = i;
        this.newFile = str;
    }

    @Override
    public final void accept(Object obj) {
        Function2 callback2 = this.callback;
        DownloadUpdate downloadUpdate = this.downloadUpdate;
        FetchDownloadManager fetchDownloadManager = this.manager;
        int i = this.downloadId;
        String newFile = this.newFile;
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(callback2, "$callback");
        Intrinsics.checkNotNullParameter(downloadUpdate, "$downloadUpdate");
        Intrinsics.checkNotNullParameter(fetchDownloadManager, "this$0");
        Intrinsics.checkNotNullParameter(newFile, "$newFile");
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.error(error.getThrowable());
        callback2.invoke(downloadUpdate, null);
        DownloadUpdate updatedDownload = fetchDownloadManager.findDownload(i);
        if (updatedDownload == null) {
            return;
        }
        // Only the file name is kept: for newFile "/data/clips/a.mp4" the message is "Could not
        // rename file to a.mp4", and the Fetch throwable appears only in the log.
        updatedDownload.setError(new Exception(Intrinsics.stringPlus("Could not rename file to ", new File(newFile).getName())));
        fetchDownloadManager.dispatchStatus(DownloadStatus.ERROR, updatedDownload, null);
    }
}
