package app.downloader

import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate

/**
 * Result of the first load of the download list: the page goes to [listener], the summary is not
 * needed.
 */
class InitialLoadCallback(
    private val listener: (List<DownloadUpdate>) -> Unit,
) : (List<DownloadUpdate>, DownloadSummary) -> Unit {
    override fun invoke(downloads: List<DownloadUpdate>, summary: DownloadSummary) {
        listener(downloads)
    }
}
