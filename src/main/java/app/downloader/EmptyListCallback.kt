/*
 * Listener for download-update lists that discards them, for callers needing no result.
 */
package app.downloader

import com.code.app.downloader.model.DownloadUpdate

object EmptyListCallback : (List<DownloadUpdate>) -> Unit {
    override fun invoke(p1: List<DownloadUpdate>) {
        // The result is ignored.
    }
}
