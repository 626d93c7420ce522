package com.code.app.mediaplayer

import android.os.Looper
import app.mediaplayer.ui.PlayerManager
import com.code.app.AppTestRunner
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
    @Test
    fun shuffleOnThePlayingSongsPlayerTakesTheNewOrderAndPlaysOn() {
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("tune.mp3", "audio/mpeg"))
        DownloadedFiles.tap(activity, "tune.mp3")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val player = PlayerProvider.INSTANCE.get(RuntimeEnvironment.getApplication()) as PlayerManager
        assertTrue(player.position >= 5000)
        player.setShuffleEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The player shuffles, its source takes the new order and the song starts over at its default position.
        assertTrue(player.exoPlayer!!.shuffleModeEnabled)
        assertEquals(listOf(0), player.displayOrder)
        assertEquals(0L, player.position)
        assertTrue(player.isPlaying)
    }
}
