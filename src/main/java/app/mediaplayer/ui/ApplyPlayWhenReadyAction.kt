/*
 * Runs as a no-argument callback that clears the manager's pausedByFocus flag, applies the stored
 * play-when-ready value to the player, then calls fadeVolumeDefaults with 1.0f.
 */
package app.mediaplayer.ui

import com.google.android.exoplayer2.Player

class ApplyPlayWhenReadyAction constructor(
    private val playerManager: PlayerManager,
    private val dispatcher: PlayerManager.PlaybackDispatcher,
    private val player: Player,
    private val playWhenReady: Boolean
) : () -> Unit {
    override fun invoke() {
        playerManager.pausedByFocus = false
        player.setPlayWhenReady(playWhenReady)
        playerManager.fadeVolumeDefaults(1.0f)
    }
}
