package com.code.app.mediaplayer

import android.app.Notification
import android.content.Intent
import android.os.Looper
import com.code.app.AppTestRunner
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import player.PlayerProvider
import java.io.File
import java.time.Duration

/** A downloaded song opened from the download list (one download test a class: each starts in its own JVM). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AudioJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun press(action: String) {
        val button = AudioPlayerService.notification!!.actions.first { it.title == action }
        app.sendBroadcast(shadowOf(button.actionIntent).savedIntent)
        idle()
    }

    @Test
    fun aDownloadedSongPlaysInTheBackgroundServiceWhoseNotificationButtonsActOnThePlayer() {
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("song.mp3", "audio/mpeg"))
        DownloadedFiles.tap(activity, "song.mp3")
        idle()
        val player = PlayerProvider.INSTANCE.get(app) as MediaPlayer2
        assertTrue(player.isPlaying)

        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(AudioPlayerService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("song.mp3", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        press("Pause")
        assertFalse(player.isPlaying)
        press("Play")
        assertTrue(player.isPlaying)
        press("Stop")
        assertFalse(player.isPlaying)
        assertNull(AudioPlayerService.notification)
    }
}
