/*
 * When invoked, looks up the new download again by its id, asks the media scanner to scan the
 * stored file path (when one exists) and then the old file path, both with the same listener. It
 * finishes by calling back with the update captured at construction and the lookup result.
 */
package app.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.code.app.downloader.model.DownloadUpdate;
import com.tonyodev.fetch2.Download;

import app.di3.MediaScanListener;

/**
 * Scans the new download's file and the old file, then passes the previous and
 * the reloaded download to the callback.
 */
public final class MediaScanNewDownloadAction extends tk.j_2<kotlin.Unit> implements sk.p_2<Object, Object, kotlin.Unit> {
    public final FetchDownloadManager fetchDownloadManager;
    public final Download newDownload;
    public final String oldFile;
    public final kotlin.jvm.functions.Function2<DownloadUpdate, DownloadUpdate, kotlin.Unit> callback;
    public final DownloadUpdate downloadUpdate;

    public MediaScanNewDownloadAction(FetchDownloadManager fetchDownloadManager, Download download, String oldFile, kotlin.jvm.functions.Function2<? super DownloadUpdate, ? super DownloadUpdate, kotlin.Unit> callback, DownloadUpdate downloadUpdate) {
        super(2);
        this.fetchDownloadManager = fetchDownloadManager;
        this.newDownload = download;
        this.oldFile = oldFile;
        this.callback = (kotlin.jvm.functions.Function2<DownloadUpdate, DownloadUpdate, kotlin.Unit>) callback;
        this.downloadUpdate = downloadUpdate;
    }

    @Override
    public kotlin.Unit e(Object obj, Object obj2) {
        // The lookup uses the download's id so that the path scanned is the one currently stored,
        // not the one in newDownload. A missed lookup skips this scan and yields null.
        DownloadUpdate findDownload = this.fetchDownloadManager.findDownload(this.newDownload.getId());
        if (findDownload != null) {
            String filePath = findDownload.getFilePath();
            if (filePath != null) {
                Context context = this.fetchDownloadManager.context;
                MediaScannerConnection.scanFile(context, new String[]{filePath}, null, MediaScanListener.INSTANCE);
            }
        }
        String path = this.oldFile;
        Context context2 = this.fetchDownloadManager.context;
        MediaScannerConnection.scanFile(context2, new String[]{path}, null, MediaScanListener.INSTANCE);
        // The callback gets the earlier update first and the reloaded one second, which is null
        // when findDownload found nothing.
        this.callback.invoke(this.downloadUpdate, findDownload);
        return hk.k_2.a;
    }
}
