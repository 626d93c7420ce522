package app.downloader

import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate

/**
 * Server response for a download whose file name has no extension: the name and type are taken
 * from the response headers and the download is added with them; a failed query ends the download
 * with the error.
 */
class PlaylistSegments(
    private val manager: FetchDownloadManager,
    private val update: DownloadUpdate,
    private val download: DownloadData,
) : (Map<String, List<String>>?, Long, Throwable?) -> Unit {
    override fun invoke(headers: Map<String, List<String>>?, contentLength: Long, throwable: Throwable?) {
        if (headers == null) {
            update.error = throwable
            manager.dispatchStatus(DownloadStatus.ERROR, update)
            return
        }
        manager.prepareAndAdd(update, download, manager.getFileName(update.url, headers), manager.getContentType(headers))
    }
}
