package com.code.app.mediaplayer

import android.os.Looper
import app.mediaplayer.ui.PlayerManager
import com.code.app.AppTestRunner
import com.code.app.playback.PlaybackItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import player.PlayerProvider
import java.time.Duration

/** Shuffle on the player of a downloaded song (the app's UI has no shuffle control: MediaPlayer2's member). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ShuffleJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Test
    fun shuffleOnThePlayingSongsPlayerTakesTheNewOrderAndPlaysOnAndNextFollowsIt() {
        val names = listOf("tune.mp3", "b.mp3", "c.mp3", "d.mp3")
        val activity = DownloadedFiles.mainScreenWith(*names.map { DownloadedFile(it, "audio/mpeg") }.toTypedArray())
        DownloadedFiles.tap(activity, "tune.mp3")
        idle()
        val player = PlayerProvider.INSTANCE.get(app) as PlayerManager
        assertTrue(player.position >= 5000)
        player.setShuffleEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The player shuffles, its source takes the new order and the song starts over at its default position.
        assertTrue(player.exoPlayer!!.shuffleModeEnabled)
        assertEquals(listOf(0), player.displayOrder)
        // (the main screen's player bar redraws as the song starts over, and each frame moves the clock on)
        assertTrue("${player.position}", player.position < 1000L)
        assertTrue(player.isPlaying)

        // With the downloaded songs as its playlist, the notification's Next follows the shuffle order
        // (reshuffled should it match the list's order, which would not tell them apart).
        val songs = DownloadedFiles.rows(activity).filter { it.item.fileName in names }.map {
            PlaybackItem(it.item.id, it.item.fileName, it.item.fileUri, "audio/*", null, null, null, null, null, null, 0L, null, 4064)
        }
        MediaPlayer2.Companion.play(player, songs, null, 0L, true, 6, null)
        do {
            player.setShuffleEnabled(true)
            idle()
        } while (player.displayOrder == songs.indices.toList())
        player.seekToItem(player.displayOrder[0])
        idle()
        val played = mutableListOf(player.currentIndex)
        repeat(songs.size - 1) {
            val next = AudioPlayerService.notification!!.actions.first { it.title == "Next" }
            app.sendBroadcast(shadowOf(next.actionIntent).savedIntent)
            idle()
            played += player.currentIndex
        }
        assertEquals(player.displayOrder, played)
    }
}
