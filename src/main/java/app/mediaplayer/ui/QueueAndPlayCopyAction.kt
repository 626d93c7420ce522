/*
 * Callback that makes the dispatcher seek the player to its default position, then calls
 * fadeVolumeDefaults with 1.0f, true and the dispatcher's fadeDuration.
 */
package app.mediaplayer.ui

import com.google.android.exoplayer2.Player

class QueueAndPlayCopyAction constructor(
    private val dispatcher: PlayerManager.PlaybackDispatcher,
    private val player: Player,
    private val playerManager: PlayerManager
) : () -> Unit {
    override fun invoke() {
        dispatcher.seekToDefaultPosition(player)
        playerManager.fadeVolumeDefaults(1.0f, true, dispatcher.fadeDuration)
    }
}
