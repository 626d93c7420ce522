/*
 * When invoked, reloads a download by id, asks the media scanner to scan the old path (when given)
 * and then the reloaded file path (when present), and calls back with the update captured at
 * construction and the reloaded one. The order matches MediaScanNewDownloadAction except that the
 * old file is scanned first and only when non-null.
 */
package app.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.code.app.downloader.model.DownloadUpdate;

import app.di3.MediaScanListener;

/**
 * Scans the old and the current file of a download, then passes the previous and
 * the reloaded download to the callback.
 */
public final class MediaScanUpdateAction extends tk.j_2<kotlin.Unit> implements sk.p_2<Object, Object, kotlin.Unit> {
    public final FetchDownloadManager fetchDownloadManager;
    public final int downloadId;
    public final String oldFile;
    public final kotlin.jvm.functions.Function2<DownloadUpdate, DownloadUpdate, kotlin.Unit> callback;
    public final DownloadUpdate downloadUpdate;

    public MediaScanUpdateAction(FetchDownloadManager fetchDownloadManager, int downloadId, String oldFile, kotlin.jvm.functions.Function2<? super DownloadUpdate, ? super DownloadUpdate, kotlin.Unit> callback, DownloadUpdate downloadUpdate) {
        super(2);
        this.fetchDownloadManager = fetchDownloadManager;
        this.downloadId = downloadId;
        this.oldFile = oldFile;
        this.callback = (kotlin.jvm.functions.Function2<DownloadUpdate, DownloadUpdate, kotlin.Unit>) callback;
        this.downloadUpdate = downloadUpdate;
    }

    @Override
    public kotlin.Unit e(Object obj, Object obj2) {
        FetchDownloadManager fetchDownloadManager = this.fetchDownloadManager;
        int id = this.downloadId;
        String path = this.oldFile;
        DownloadUpdate findDownload = fetchDownloadManager.findDownload(id);
        // A null old path skips the scan, for example when the download had no file before.
        if (path != null) {
            Context context = fetchDownloadManager.context;
            MediaScannerConnection.scanFile(context, new String[]{path}, null, MediaScanListener.INSTANCE);
        }
        if (findDownload != null) {
            String filePath = findDownload.getFilePath();
            if (filePath != null) {
                Context context = fetchDownloadManager.context;
                MediaScannerConnection.scanFile(context, new String[]{filePath}, null, MediaScanListener.INSTANCE);
            }
        }

        // The callback gets the previous update first and then the reload, which is null when the
        // id is no longer found.
        this.callback.invoke(this.downloadUpdate, findDownload);
        return hk.k_2.a;
    }
}
