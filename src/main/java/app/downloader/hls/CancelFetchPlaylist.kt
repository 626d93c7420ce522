/*
 * Aborts a playlist fetch by disconnecting its HTTP connection, cancelling and awaiting the
 * child's job, then clearing both references.
 */
package app.downloader.hls

import com.code.app.downloader.hls.PlaylistDownload

import kotlinx.coroutines.cancelAndJoin

suspend fun PlaylistDownload.cancelFetchPlaylist(fetchPlaylist: PlaylistDownload.FetchPlaylist, child: PlaylistDownload) {
    fetchPlaylist.connection?.disconnect()
    child.job?.cancelAndJoin()
    fetchPlaylist.connection = null
    child.job = null
}
