/*
 * Handles the result of a remote load. On success it sends the rest of the owner's media queue to
 * the cast player. On failure it wraps the status message in an error and reports it to every
 * player listener.
 */
package app.mediaplayer.ui

import cast.PendingCall
import app.error.WrappedException
import com.code.app.playback.PlaybackItem
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.api.Status

// Appends the queue items after the loaded block to the remote queue in groups of 200 items
class LoadResultCallback(
    private val block: List<PlaybackItem>,
    private val owner: PlayerManager
) : PendingCall.StatusCallback {
    override fun onResult(result: Status) {
        if (result.isSuccess) {
            // takeLast treats the first block.size queue entries as already loaded. With 450 queue
            // items and a 50-item block, 400 remain.
            if (block.size < owner.mediaQueue.size) {
                var remainingItems = owner.mediaQueue.takeLast(
                    owner.mediaQueue.size - block.size
                )
                while (remainingItems.isNotEmpty()) {
                    // Batches are cut off the front, so 400 remaining items go out as 200 and 200,
                    // and 450 would go out as 200, 200 and 50.
                    val itemsToAdd = remainingItems.take(200)
                    val items = itemsToAdd.map { PlayerManager.CastMediaFactory.buildCastQueueItem(
                        PlayerManager.companion, it) }
                        .toTypedArray<MediaQueueItem>()
                    // When castPlayer is null the batch is skipped, but the loop still advances to
                    // the next one.
                    owner.castPlayer?.appendQueueItems(items, 0)
                    // This drops the batch just handled, and the loop ends once nothing is left.
                    remainingItems = remainingItems.takeLast(remainingItems.size - itemsToAdd.size)
                }
            }
        } else
            (WrappedException(Exception(result.statusMessage ?: "Cast error")))
                .let { error -> owner.playerListeners.forEach { it.onError(error) } }
    }
}
