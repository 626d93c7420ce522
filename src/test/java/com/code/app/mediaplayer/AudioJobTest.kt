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

/** Opening a download that is neither an image nor a video, from the download list. */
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

    @Test
    fun aDownloadedDocumentGoesToTheAppsThatOpenIt() {
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("notes.pdf", "application/pdf"))
        DownloadedFiles.tap(activity, "notes.pdf")
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content", open.data!!.scheme)
        assertEquals(app.packageName + ".fileprovider", open.data!!.authority)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aDownloadWhoseFileIsGoneSaysSoAndOpensNothing() {
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("old song.mp3", "audio/mpeg"))
        val fragment = DownloadedFiles.listFragment(activity)
        assertTrue(File(DownloadedFiles.rows(activity).first { it.item.fileName == "old song.mp3" }.item.filePath).delete())
        DownloadedFiles.tap(activity, "old song.mp3")
        assertEquals(app.getString(R.string.error_file_not_found_message), fragment.downloadViewModel.message.value)
        assertNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(fragment.viewerHolder)
    }
}
