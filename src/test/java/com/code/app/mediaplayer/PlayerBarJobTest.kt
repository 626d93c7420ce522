package com.code.app.mediaplayer

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.code.app.AppTestRunner
import com.code.app.playback.PlaybackItem
import com.code.app.view.main.player.PlayerControlView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import player.PlayerProvider
import java.time.Duration

/** The main screen's player bar over songs opened from the download list (one download test a class). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PlayerBarJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Test
    fun anOpenedSongShowsTheBarWhoseTitleFollowsNextWhoseTimeBarSeeksAndWhoseStopHidesIt() {
        // the songs' files: MP4 audio of 3 minutes
        val threeMinutes = DownloadedFiles.mp4(180_000)
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("song.m4a", "audio/mp4", threeMinutes),
            DownloadedFile("next.m4a", "audio/mp4", threeMinutes))
        val bar = activity.findViewById<PlayerControlView>(R.id.playerControlView)
        val shown = bar.parent as View
        fun text(id: Int) = bar.findViewById<TextView>(id).text.toString()
        assertEquals(View.GONE, shown.visibility)

        // Opening a song shows the bar with its title, duration and position, which moves on.
        DownloadedFiles.tap(activity, "song.m4a")
        idle()
        val player = PlayerProvider.INSTANCE.get(app) as MediaPlayer2
        assertTrue(player.isPlaying)
        val service = Robolectric.buildService(AudioPlayerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals("song.m4a", text(R.id.tvTitle))
        assertEquals("00:03:00", text(R.id.tvDuration))
        DownloadedFiles.waitFor { text(R.id.tvProgress) >= "00:00:05" }
        assertTrue(text(R.id.tvProgress), Regex("00:00:\\d\\d").matches(text(R.id.tvProgress)) && text(R.id.tvProgress) >= "00:00:05")

        // Its time bar, the bar's one set of controls, shows the played part moving on.
        val timeBar = bar.findViewById<DefaultTimeBar>(R.id.exo_progress)
        assertEquals(listOf(timeBar), DownloadedFiles.all(bar).filterIsInstance<DefaultTimeBar>())
        assertEquals(180_000L, timeBar.duration)
        val played = timeBar.position
        idle()
        assertTrue("$played ${timeBar.position}", timeBar.position >= played + 4_000)
        // A finger's drag on it that ends at the middle seeks the song to 1:30.
        DownloadedFiles.drag(timeBar, timeBar.width * 0.2f, timeBar.width / 2f)
        idle()
        assertTrue("${player.position}", player.position in 90_000L..100_000L)
        assertTrue(player.isPlaying)

        // With both songs as the playlist, the notification's Next moves the bar's title on.
        val songs = DownloadedFiles.rows(activity).filter { it.item.fileName in setOf("song.m4a", "next.m4a") }.sortedBy { it.item.fileName != "song.m4a" }.map {
            PlaybackItem(it.item.id, it.item.fileName, it.item.fileUri, "audio/*", null, null, null, null, null, null, 0L, null, 4064)
        }
        MediaPlayer2.Companion.play(player, songs, null, 0L, true, 6, null)
        idle()
        assertEquals("song.m4a", text(R.id.tvTitle))
        val next = AudioPlayerService.notification!!.actions.first { it.title == "Next" }
        app.sendBroadcast(shadowOf(next.actionIntent).savedIntent)
        idle()
        assertEquals(1, player.currentIndex)
        assertEquals("next.m4a", text(R.id.tvTitle))

        // The bar's Stop stops the song and hides the bar; the stopped service goes (releasing the
        // shared player), and the next song opened shows the bar again.
        bar.findViewById<View>(R.id.ibStop).performClick()
        idle()
        assertFalse(player.isPlaying)
        assertEquals(View.GONE, shown.visibility)
        assertEquals(AudioPlayerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        DownloadedFiles.tap(activity, "song.m4a")
        idle()
        assertTrue(player.isPlaying)
        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals("song.m4a", text(R.id.tvTitle))
    }
}
