/*
 * Player listener that keeps a PlayerControlView in step with playback. Progress ticks rewrite the
 * position text only while the view's isBound is false. A track change writes the new item's
 * title. A state with ordinal 3 or 4 makes the parent visible and writes the formatted duration.
 * All lookups go through the view's playerManager.
 */
package app.player.ui

import android.view.View
import android.widget.TextView
import app.mediaplayer.ui.NoOpPlayerListener
import app.dialog.DurationFormatKt
import com.code.app.mediaplayer.MediaPlayer2
import com.code.app.view.main.player.PlayerControlView
import com.video.downloadvideoforfacebookandinstagram.R

/**
 * Updates the on-screen progress readout as playback position advances,
 * refreshes the title when the active item changes and shows the duration
 * when the playback state changes.
 */
class PlayerProgressListener(
    val playerView: PlayerControlView,
) : NoOpPlayerListener() {

    override fun onProgress(positionMs: Long, durationMs: Long) {
        if (!playerView.isBound) {
            PlayerControlView.updateProgressText(playerView, positionMs, durationMs)
        }
    }

    override fun onTrackChanged(newIndex: Int, count: Int) {
        // Out-of-range indices, including negative ones, are ignored, so getItem only sees a valid
        // index.
        if (newIndex < 0 || newIndex >= playerView.playerManager.itemCount) return
        val item = playerView.playerManager.getItem(newIndex)
        playerView.findViewById<TextView>(R.id.tvTitle)?.text = item.title
    }

    override fun onStateChanged(state: MediaPlayer2.PlaybackState) {
        // With a negative current index, the state change is ignored.
        if (playerView.playerManager.currentIndex < 0) return
        playerView.playerManager.getItem(playerView.playerManager.currentIndex)
        when (state.ordinal) {
            3, 4 -> {
                val parentView = playerView.parent as View
                // The parent is only ever made visible here, never hidden, so it stays visible
                // through later states.
                if (parentView.visibility != View.VISIBLE) {
                    parentView.visibility = View.VISIBLE
                }
                // A layout without a duration view is skipped by the safe call; the duration comes
                // from the manager rather than the state.
                playerView.findViewById<TextView>(R.id.tvDuration)?.text =
                    DurationFormatKt.formatDuration(playerView.playerManager.duration)
            }
        }
    }
}
