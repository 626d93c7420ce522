package hls

import android.net.Uri

/**
 * Lifecycle events of an HLS (playlist) download, keyed by its int id, as the HLS manager
 * (app.downloader.hls.HLSFetch) reports them to its listeners.
 */
interface HlsDownloadListener {
    fun onError(downloadId: Int, error: Throwable?)
    fun onCancelled(downloadId: Int)
    fun onCompleted(downloadId: Int)
    fun onConnecting(downloadId: Int)
    fun onRemoved(downloadId: Int)
    fun onPaused(downloadId: Int)
    fun onCancelling(downloadId: Int)
    fun onDeleted(downloadId: Int)
    fun onProgress(downloadId: Int, progress: Float, speed: Long, downloaded: Long, total: Long, eta: Long)
    fun onStarted(downloadId: Int, fileUri: Uri)
    fun onAdded(downloadId: Int)
    fun onQueued(downloadId: Int, retryableError: Boolean)
}
