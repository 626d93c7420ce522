/*
 * Takes the Download a rename produced and records the new title and folder path in its request
 * extras. The updated extras go to the Fetch call v for the new download's id, with
 * RemoveOldDownloadHandler as the next step and DownloadErrorHandler for an Error, so a rename
 * ends either in a reload and media scan or in an ERROR status on the update.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.MutableExtras;

import callback.ResultCallback;
import com.tonyodev.fetch2.Request;
import kotlin.jvm.functions.Function2;
import t9.Intrinsics;

public final class RenameCompleteHandler implements ResultCallback {
    public final String fileName;
    public final String newFile;
    public final FetchDownloadManager manager;
    public final String oldFile;
    public final Function2 callback;
    public final DownloadUpdate downloadUpdate;
    public final int downloadId;

    public RenameCompleteHandler(String str, String str2, FetchDownloadManager fetchDownloadManager, String str3, Function2 callback2, DownloadUpdate downloadUpdate, int i) {
        this.fileName = str;
        this.newFile = str2;
        this.manager = fetchDownloadManager;
        this.oldFile = str3;
        this.callback = callback2;
        this.downloadUpdate = downloadUpdate;
        this.downloadId = i;
    }

    @Override
    public final void accept(Object obj) {
        // fileName is not among the entry checks; a null is caught only at the check below, after
        // the extras copy has been made.
        String fileName = this.fileName;
        String newFile = this.newFile;
        FetchDownloadManager fetchDownloadManager2 = this.manager;
        String oldFile = this.oldFile;
        Function2 callback2 = this.callback;
        DownloadUpdate downloadUpdate = this.downloadUpdate;
        int i2 = this.downloadId;
        Download newDownload = (Download) obj;

        Intrinsics.checkNotNullParameter(newFile, "$newFile");
        Intrinsics.checkNotNullParameter(fetchDownloadManager2, "this$0");
        Intrinsics.checkNotNullParameter(oldFile, "$oldFile");
        Intrinsics.checkNotNullParameter(callback2, "$callback");
        Intrinsics.checkNotNullParameter(downloadUpdate, "$downloadUpdate");
        Intrinsics.checkNotNullParameter(newDownload, "newDownload");

        Request newRequest = newDownload.m();
        // toMutableExtras gives an editable set; the same object is set on the request and sent to
        // v, so both hold the new title and path.
        MutableExtras mutableExtras = newRequest.getExtras().toMutableExtras();
        Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
        mutableExtras.putString("data_title", fileName);
        mutableExtras.putString("data_file_folder_path", newFile);
        newRequest.setExtras(mutableExtras);
        // The error handler gets the id captured at construction while v uses newDownload.getId(),
        // so a failure is reported on the update found under the original id.
        fetchDownloadManager2.getFetch().v(newDownload.getId(), mutableExtras,
                new RemoveOldDownloadHandler(fetchDownloadManager2, newDownload, oldFile, callback2, downloadUpdate),
                new DownloadErrorHandler(callback2, downloadUpdate, fetchDownloadManager2, i2));
    }
}
