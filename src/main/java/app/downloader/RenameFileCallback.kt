/*
 * Finishes a rename of a download's file. On failure, it hands the caller the unchanged update,
 * records an error naming the target file on the manager's current record and dispatches ERROR. On
 * success, it reloads the downloads and gives the result to MediaScanUpdateAction, together with
 * the old path, the original update and the caller's callback.
 */
package app.downloader

import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import java.io.File

class RenameFileCallback(
    private val callback: (t: DownloadUpdate?, DownloadUpdate?) -> Unit,
    private val downloadUpdate: DownloadUpdate,
    private val fetchDownloadManager: FetchDownloadManager,
    private val downloadId: Int,
    private val newFile: String,
    private val oldFile: String,
) : (Throwable?) -> Unit {

    /**
     * This method will be invoked for success / failure
     * @param p1 for failure, the Throwable will not be null. This will be null on success.
     */
    override fun invoke(p1: Throwable?) {
        if (p1 != null) {
            // The caller hears of the failure first, with null as the second argument; if the
            // download is no longer found, nothing else happens.
            callback(downloadUpdate, null)
            val download = fetchDownloadManager.findDownload(downloadId)
            if (download != null) {
                // The message joins the new file's bare name, e.g. clip.mp4 for /dl/clip.mp4, with
                // the throwable's message, which prints as null when it has none.
                download.error =
                    Exception(
                        "Could not rename file to ${File(newFile).name}. " +
                                "${p1.message}"
                    )
                fetchDownloadManager.dispatchStatus(
                    DownloadStatus.ERROR,
                    download
                )
            }
        } else {
            fetchDownloadManager.loadDownloads(
                false,
                0,
                Int.MAX_VALUE,
                callback = MediaScanUpdateAction(
                    fetchDownloadManager,
                    downloadId,
                    oldFile,
                    callback,
                    downloadUpdate,
                )
            )
        }
    }

}
