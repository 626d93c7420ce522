/*
 * Plays a downloaded song from the main screen's list, then drives the song's notification like a
 * user would. The test checks that the shared player plays, takes the AudioPlayerService start
 * that the tap requested, and builds that service from its recorded intent. Each notification
 * button is pressed by broadcasting the Intent inside the action's PendingIntent, and the main
 * looper is then advanced so the resulting player work runs before the assertions. After Stop, the
 * service is destroyed before the second song is tapped, so that song plays from a fresh start.
 */
package com.code.app.mediaplayer

import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.code.app.AppTestRunner
import com.code.app.view.main.MainActivity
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import player.PlayerProvider
import standin.server.LocalServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** A downloaded song opened from the download list (one download test a class: each starts in its own JVM). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AudioJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock forward 5 s and runs every task that falls due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun press(action: String) {
        // first throws if no action has this title, and the !! fails if no notification is posted.
        val button = AudioPlayerService.notification!!.actions.first { it.title == action }
        // Delivers the PendingIntent's wrapped Intent as a broadcast, as the system does when the
        // button is tapped.
        app.sendBroadcast(shadowOf(button.actionIntent).savedIntent)
        idle()
    }

    /** The buttons that the expanded notification shows, drawn as the notification shade draws it. */
    private fun shownButtons(): List<String> {
        // Rebuilds a builder from the posted notification and inflates its expanded RemoteViews
        // into a throwaway parent.
        val view = Notification.Builder.recoverBuilder(app, AudioPlayerService.notification).createBigContentView().apply(app, FrameLayout(app))
        // A view counts as shown only if it and every ancestor up the parent chain is VISIBLE;
        // labels come from Button text, or else the content description, in tree order.
        return DownloadedFiles.all(view).filter { v -> generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE } }
            .mapNotNull { ((it as? Button)?.text ?: it.contentDescription)?.toString() }
            .filter { it in setOf("Previous", "Pause", "Play", "Next", "Stop") }
    }

    /** The song tapped in the list plays; the audio service the player starts shows its notification. */
    private fun play(activity: MainActivity, name: String): ServiceController<AudioPlayerService> {
        DownloadedFiles.tap(activity, name)
        idle()
        assertTrue((PlayerProvider.INSTANCE.get(app) as MediaPlayer2).isPlaying)
        // nextStartedService pops the recorded start request; Robolectric does not run the service
        // by itself.
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as the system would.
        val service = Robolectric.buildService(AudioPlayerService::class.java, started).create().startCommand(0, 1)
        // This is the notification passed to startForeground, and its title must be the file name.
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(name, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        return service
    }

    @Test
    fun aDownloadedSongPlaysInTheBackgroundServiceWhoseNotificationButtonsActOnThePlayerAndAfterStopTheNextPlays() {
        // the song's thumbnail, a 40 x 20 picture
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val server = LocalServer.start()
        server.handle("/images/cover.png") { LocalServer.send(it, 200, "image/png", picture) }
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("song.mp3", "audio/mpeg", thumb = "http://127.0.0.1:${server.port()}/images/cover.png"),
            DownloadedFile("next.mp3", "audio/mpeg"))
        val service = play(activity, "song.mp3")
        val player = PlayerProvider.INSTANCE.get(app) as MediaPlayer2
        // its notification shows the picture (the player's placeholder is square)
        fun artwork() = (AudioPlayerService.notification?.getLargeIcon()?.loadDrawable(app) as BitmapDrawable?)?.bitmap
        // The picture is fetched over HTTP from the local server, so the test polls for up to 10 s
        // instead of asserting at once.
        DownloadedFiles.waitFor { artwork()?.let { it.width == 2 * it.height } == true }
        assertEquals(2 * artwork()!!.height, artwork()!!.width)

        // The expanded notification shows Stop with the others.
        assertEquals(listOf("Previous", "Pause", "Next", "Stop"), shownButtons())
        press("Pause")
        assertFalse(player.isPlaying)
        press("Play")
        assertTrue(player.isPlaying)
        press("Stop")
        assertFalse(player.isPlaying)
        assertNull(AudioPlayerService.notification)

        // The stopped service goes (releasing the shared player); the next song plays with its notification.
        assertEquals(AudioPlayerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Robolectric does not destroy a service when it stops itself, so the test does it here.
        service.destroy()
        play(activity, "next.mp3")
    }
}
