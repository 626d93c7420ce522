/*
 * Builds one DownloadUpdate for every DownloadInfo held by an HLSFetch and passes the whole list
 * to the callback in a single call. Each update copies the stored fields, fills defaults for the
 * nullable region columns, takes its file uri either from the stored string or from a storage
 * lookup by file name, and is marked as HLS.
 */
package app.downloader.hls;

import android.net.Uri;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.code.app.downloader.model.DownloadInfo;
import mapper.DownloadMapper;
import app.storage.FolderPickerFactory;
import app.storage.StorageManager2;

public final class UpdatesLoader extends tk.j_2 implements sk.a_2 {

    public final sk.l_2<List<? extends DownloadUpdate>, hk.k_2> $callback;

    public final HLSFetch this$0;

    @SuppressWarnings("unchecked")
    public UpdatesLoader(sk.l_2<? super List<? extends DownloadUpdate>, hk.k_2> callback, HLSFetch hlsFetch) {
        super(0);
        this.$callback = (sk.l_2<List<? extends DownloadUpdate>, hk.k_2>) (sk.l_2) callback;
        this.this$0 = hlsFetch;
    }

    @Override
    public Object invoke() {
        sk.l_2 callback = $callback;
        HLSFetch hlsFetch = this$0;
        Iterable<DownloadInfo> downloads = hlsFetch.downloads;

        DownloadMapper mapper = hlsFetch.downloadMapper;
        // The mapper is needed for its context; when it is null, t9.m_2.l runs with the field name
        // and then throwing null raises a NullPointerException, so the callback never runs.
        if (mapper == null) {
            t9.m_2.l("downloadMapper");
            throw null;
        }

        ArrayList<DownloadUpdate> list = new ArrayList<>(ik.f_2.u(downloads, 10));

        for (DownloadInfo hlsDownload : downloads) {
            DownloadUpdate update = new DownloadUpdate();

            update.setId(hlsDownload.uid);
            update.setUrl(hlsDownload.url);
            // The stored url fills both the url and the original url.
            update.setOriginalUrl(hlsDownload.url);
            update.setName(hlsDownload.getName());
            update.setTitle(hlsDownload.title);
            update.setFolder(hlsDownload.getFolder());

            String fileUri = hlsDownload.fileUri;
            // The lookup below runs after setName and setFolder, so update.getFileName() is read
            // with those values already set.
            if (fileUri == null || fileUri.length() == 0) {
                // No stored uri: look the file up in storage by its name
                StorageManager2 storage = FolderPickerFactory.createStorageManager(mapper.context);
                // A new storage manager is made for each download without a stored uri; any
                // failure goes to am.a_2.d and setFileUri is skipped.
                try {
                    Uri uri = storage.getFileUriFromPath(mapper.context, update.getFileName());
                    if (uri != null) {
                        update.setFileUri(uri);
                    }
                } catch (Throwable e) {
                    am.a_2.d(e);
                }
            } else {
                String storedUri = hlsDownload.fileUri;
                update.setFileUri(storedUri == null ? null : Uri.parse(storedUri));
            }

            update.setMimeType(hlsDownload.mimeType);
            update.setTotalSegments(hlsDownload.totalSegments);
            update.setDownloadedSegments(hlsDownload.downloadedSegments);
            update.setSpeed(hlsDownload.speed);
            update.setTotalSize(hlsDownload.totalSize);
            update.setDownloaded(hlsDownload.downloadedBytes);
            update.setProgress(hlsDownload.getProgress());
            update.setErrorMessage(hlsDownload.errorMessage);
            update.setResumable(hlsDownload.resumable);
            // Enum.valueOf throws IllegalArgumentException when the stored status matches no
            // DownloadStatus constant, which ends the whole load.
            update.setStatus(DownloadStatus.valueOf(hlsDownload.status));
            update.setReferer(hlsDownload.referer);
            update.setUserAgent(hlsDownload.userAgent);
            update.setHeaders(hlsDownload.headers);
            // createdAt is read by Date as milliseconds since the epoch.
            update.setCreatedTime(new Date(hlsDownload.createdAt));

            // Rows created before the region columns existed hold null here; length then becomes 0
            // and start and end become -1, e.g. a null regionStart gives -1.
            Long regionLength = hlsDownload.regionLength;
            update.setRegionLength(regionLength == null ? 0L : regionLength.longValue());

            Long regionStart = hlsDownload.regionStart;
            update.setRegionStart(regionStart == null ? -1L : regionStart.longValue());

            Long regionEnd = hlsDownload.regionEnd;
            update.setRegionEnd(regionEnd == null ? -1L : regionEnd.longValue());

            update.setHls(true);
            list.add(update);
        }
        // Called once even when downloads is empty, in which case it gets an empty list.
        callback.b(list);
        return hk.k_2.a;
    }
}
