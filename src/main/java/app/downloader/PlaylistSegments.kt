package app.downloader

import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadUpdate

/**
 * Server response for a download whose file name has no extension: the name and type are taken
 * from the response headers and the download is added with them. After a failed query it is added
 * under the name its link gives, so it fails in Fetch as a link with an extension does (its row and
 * the failure notification) and can be retried.
 */
class PlaylistSegments(
    private val manager: FetchDownloadManager,
    private val update: DownloadUpdate,
    private val download: DownloadData,
) : (Map<String, List<String>>?, Long, Throwable?) -> Unit {
    override fun invoke(headers: Map<String, List<String>>?, contentLength: Long, throwable: Throwable?) {
        val known = headers ?: emptyMap()
        manager.prepareAndAdd(update, download, manager.getFileName(update.url, known), manager.getContentType(known))
    }
}
