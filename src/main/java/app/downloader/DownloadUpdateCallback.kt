/*
 * Download-update listener that ignores the delivered list and summary and forwards the manager's
 * current record for one download id, which may be null.
 */
package app.downloader

import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate

class DownloadUpdateCallback(
    private val callback: (t: DownloadUpdate?) -> Unit,
    private val fetchDownloadManager: FetchDownloadManager,
    private val downloadId: Int,
) : (List<DownloadUpdate>, DownloadSummary) -> Unit {

    override fun invoke(
        p1: List<DownloadUpdate>,
        p2: DownloadSummary
    ) {
        callback(fetchDownloadManager.findDownload(downloadId))
    }

}
