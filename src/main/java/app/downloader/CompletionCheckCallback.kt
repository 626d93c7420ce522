/*
 * Download-update listener that ignores the updates it receives and instead reports whether every
 * download in the manager's queue has status COMPLETED.
 */
package app.downloader

import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate

class CompletionCheckCallback(
    private val callback: (Boolean) -> Unit,
    private val fetchDownloadManager: FetchDownloadManager,
): (List<DownloadUpdate>, DownloadSummary) -> Unit {

    override fun invoke(
        p1: List<DownloadUpdate>,
        p2: DownloadSummary
    ) {
        // all is true on an empty queue, so having no downloads reports true.
        callback(fetchDownloadManager.downloadQueue.all {
            it.status == DownloadStatus.COMPLETED
        })
    }

}
