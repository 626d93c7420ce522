/*
 * Callback that seeks the player to a window index and position, applies the requested
 * play-when-ready value, and adjusts volume only when playback should run.
 */
package app.mediaplayer.ui

import com.google.android.exoplayer2.Player

class SeekAndPlayIfReadyAction constructor(
    private val dispatcher: PlayerManager.PlaybackDispatcher,
    private val player: Player,
    private val windowIndex: Int,
    private val positionMs: Long,
    private val playWhenReady: Boolean,
    private val playerManager: PlayerManager
) : () -> Unit {
    override fun invoke() {
        player.seekTo(windowIndex, positionMs)
        // The setter runs only when the current value differs from the requested one.
        if (player.getPlayWhenReady() != playWhenReady) {
            player.setPlayWhenReady(playWhenReady)
        }
        // A paused seek leaves volume untouched; a playing one fades over the dispatcher's
        // fadeDuration.
        if (playWhenReady) playerManager.fadeVolumeDefaults(1.0f, true, dispatcher.fadeDuration)
    }
}
