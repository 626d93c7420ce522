/*
 * Callback that stops the player, also resetting its playlist and position when reset is true,
 * then calls fadeVolumeDefaults with 1.0f.
 */
package app.mediaplayer.ui

import com.google.android.exoplayer2.Player

class ResetPlayerAction constructor(
    private val dispatcher: PlayerManager.PlaybackDispatcher,
    private val player: Player,
    private val reset: Boolean,
    private val playerManager: PlayerManager
) : () -> Unit {
    override fun invoke() {
        player.stop(reset)
        playerManager.fadeVolumeDefaults(1.0f)
    }
}
