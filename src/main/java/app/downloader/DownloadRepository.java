/*
 * Declares the download operations beyond DownloadController: listener registration,
 * single-download lookup and update, Wi-Fi observation, summaries, remote file info and paged
 * loading. Results come back through Kotlin function callbacks rather than return values, except
 * summarize, which returns its summary directly.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.FileInfo;
import com.code.app.downloader.model.SortOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface DownloadRepository extends DownloadController {
    void addListener(DownloadListener downloadListener);
    void updateDownload(int downloadId,  String path, Function2<? super DownloadUpdate, ? super DownloadUpdate, Unit> callback);
    void fetchDownload(int downloadId, Function1<? super DownloadUpdate, Unit> callback);
    void observeWifi(Function1<? super Boolean, Unit> onConnect);
    DownloadSummary summarize(List<? extends DownloadUpdate> downloadQueue);
    void fetchFileInfo(String url, String userAgent, Function2<? super FileInfo, ? super Throwable, Unit> callback);
    /**
     * The callback receives one page of items with a DownloadSummary.
     */
    void loadPage(int page, int pageSize, SortOrder sort, DownloadStatus filterByStatus,
                  int filterType, Function2<? super List<? extends DownloadUpdate>, ? super DownloadSummary, Unit> callback);

    void removeListener(DownloadListener downloadListener);
}
