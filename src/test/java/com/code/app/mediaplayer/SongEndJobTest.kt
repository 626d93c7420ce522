package com.code.app.mediaplayer

import android.os.Looper
import android.widget.TextView
import app.mediaplayer.ui.PlayerManager
import com.code.app.AppTestRunner
import com.code.app.playback.PlaybackItem
import com.code.app.view.main.player.PlayerControlView
import com.google.android.exoplayer2.Player
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import player.PlayerProvider
import java.nio.ByteBuffer
import java.time.Duration

/** Songs opened from the download list end at their length (one download test a class). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SongEndJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun anMp3ShowsItsDurationAndEndsThereAndInAPlaylistTheNextSongFollowsUntilTheLastEnds() {
        // the songs' files: MPEG-1 Layer III frames at 128 kbit/s and 44.1 kHz (header FF FB 90 00); the first
        // has a Xing tag of 115 frames (115 * 1152 samples: 3.004 s), the second none: 32,000 bytes at the bit rate (2 s)
        val header = byteArrayOf(0xff.toByte(), 0xfb.toByte(), 0x90.toByte(), 0)
        val xing = ByteArray(417).also { header.copyInto(it); ByteBuffer.wrap(it, 36, 12).put("Xing".toByteArray()).putInt(1).putInt(115) }
        val cbr = ByteArray(32_000).also { header.copyInto(it) }
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("song.mp3", "audio/mpeg", xing), DownloadedFile("next.mp3", "audio/mpeg", cbr))
        val bar = activity.findViewById<PlayerControlView>(R.id.playerControlView)
        fun text(id: Int) = bar.findViewById<TextView>(id).text.toString()

        // Opened from the list, the song shows its duration on the bar and ends there, no longer playing.
        DownloadedFiles.tap(activity, "song.mp3")
        val player = PlayerProvider.INSTANCE.get(app) as MediaPlayer2
        val exoPlayer = (player as PlayerManager).exoPlayer!!
        assertTrue(player.isPlaying)
        assertEquals("00:00:03", text(R.id.tvDuration))
        idleFor(5)
        assertEquals(3004L, player.duration)
        assertEquals(player.duration, player.position)
        assertEquals(Player.STATE_ENDED, exoPlayer.playbackState)
        assertFalse(player.isPlaying)
        assertEquals("00:00:03", text(R.id.tvProgress))

        // The notification's Play after the end plays the song again from its start.
        val play = AudioPlayerService.notification!!.actions.first { it.title == "Play" }
        app.sendBroadcast(shadowOf(play.actionIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying)
        assertTrue("${player.position}", player.position < 1000L)

        // In a playlist of both, the second follows the first by itself and the last ends.
        val songs = DownloadedFiles.rows(activity).sortedBy { it.item.fileName != "song.mp3" }.map {
            PlaybackItem(it.item.id, it.item.fileName, it.item.fileUri, "audio/*", null, null, null, null, null, null, 0L, null, 4064)
        }
        MediaPlayer2.Companion.play(player, songs, null, 0L, true, 6, null)
        idleFor(4)
        assertEquals(1, player.currentIndex)
        assertEquals("next.mp3", text(R.id.tvTitle))
        assertEquals("00:00:02", text(R.id.tvDuration))
        assertTrue(player.isPlaying)
        idleFor(5)
        assertEquals(1, player.currentIndex)
        assertEquals(2000L, player.position)
        assertEquals(Player.STATE_ENDED, exoPlayer.playbackState)
        assertFalse(player.isPlaying)
    }
}
