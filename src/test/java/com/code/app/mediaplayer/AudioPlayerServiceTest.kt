/*
 * Tests the shared player's notification and the audio service under a plain Application. The
 * first test plays a two-item list on the shared player, builds the service from the start request
 * this produces, and moves through the list with the notification's Next and Previous. The second
 * test gives a separate PlayerManager a missing file and records what its listener hears. It then
 * checks that the failure leaves no notification and no service start request.
 */
package com.code.app.mediaplayer

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.mediaplayer.ui.MediaPlayerConfig
import player.PlayerProvider
import com.video.downloadvideoforfacebookandinstagram.R
import app.mediaplayer.ui.NoOpPlayerListener
import app.mediaplayer.ui.PlayerManager
import com.code.app.playback.PlaybackItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlayerServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun audioItem(file: File, title: String = "My song") =
        PlaybackItem(1, title, Uri.fromFile(file), "audio/*", file.path, null, null, null, null, null, 0L, null, 4064)

    /**
     * A shorter idle lets a test keep the current item inside a time window, as the Previous check
     * below needs.
     */
    private fun idle(seconds: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theNotificationsNextAndPreviousMoveAlongThePlaylist() {
        // The file only has to exist; its 64 bytes are zeros.
        val file = File(app.filesDir, "song.mp3").apply { writeBytes(ByteArray(64)) }
        val second = File(app.filesDir, "second.mp3").apply { writeBytes(ByteArray(64)) }
        // The shared player, set up and started as the download list does for an audio file.
        val player = PlayerProvider.INSTANCE.get(app) as MediaPlayer2
        player.setNotificationEnabled(true, app.getString(R.string.notification_channel_id_player), null)
        MediaPlayer2.Companion.play(player, listOf(audioItem(file), audioItem(second, "Second song")), null, 0L, true, 6, null)
        idle()
        // Fails here if the player requested no service start.
        Robolectric.buildService(AudioPlayerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        val next = AudioPlayerService.notification!!.actions.first { it.title == "Next" }
        app.sendBroadcast(shadowOf(next.actionIntent).savedIntent)
        // Only 1 s passes, so the second item stays within its first 3 s and the next Previous
        // goes back instead of restarting.
        idle(1)
        assertEquals(1, player.currentIndex)
        assertEquals("Second song", AudioPlayerService.notification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val previous = AudioPlayerService.notification!!.actions.first { it.title == "Previous" }
        app.sendBroadcast(shadowOf(previous.actionIntent).savedIntent)
        idle()
        // Within its first 3 s "previous" goes to the item before; later it restarts the item.
        assertEquals(0, player.currentIndex)
        assertTrue(player.isPlaying)
        // Stops playback and lets the posted stop work run before the test ends.
        player.stop()
        idle()
    }

    @Test
    fun aDownloadedFileThatIsGoneReportsAnErrorAndPostsNoNotification() {
        // A separate player from the factory rather than the shared one from PlayerProvider.
        val player = MediaPlayerConfig.factory.create(app, false) as PlayerManager
        var error: Throwable? = null
        // Holds the last state reported, so the final ERROR can be checked after idling.
        var lastState: MediaPlayer2.PlaybackState? = null
        player.addListener(object : NoOpPlayerListener() {
            override fun onError(error2: Throwable) { error = error2 }
            override fun onStateChanged(state: MediaPlayer2.PlaybackState) { lastState = state }
            override fun shouldRetry() = false
        })
        player.setNotificationEnabled(true, "player", null)
        // deleted.mp3 is never written, so opening it fails.
        player.setPlaylist(listOf(audioItem(File(app.filesDir, "deleted.mp3"))), null, 0L, true)
        player.play()
        idle()
        assertNotNull(error)
        assertEquals(MediaPlayer2.PlaybackState.ERROR, lastState)
        assertFalse(player.isPlaying)
        assertNull(AudioPlayerService.notification)
        // No start request was recorded, because the failure came before any service was asked
        // for.
        assertNull(shadowOf(app).nextStartedService)
    }
}
