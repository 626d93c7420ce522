/*
 * Callback that hands the dispatcher and player to the static referenceSuperDispatchTarget helper,
 * then calls fadeVolumeDefaults with 1.0f, true and the dispatcher's fadeDuration.
 */
package app.mediaplayer.ui

import com.google.android.exoplayer2.Player

class ResetAndPlayCopyAction constructor(
    private val dispatcher: PlayerManager.PlaybackDispatcher,
    private val player: Player,
    private val playerManager: PlayerManager
) : () -> Unit {
    override fun invoke() {
        PlayerManager.PlaybackDispatcher.referenceSuperDispatchTarget(dispatcher, player)
        playerManager.fadeVolumeDefaults(1.0f, true, dispatcher.fadeDuration)
    }
}
