package com.code.app.mediaplayer

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.mediaplayer.ui.MediaPlayerConfig
import app.mediaplayer.ui.PlayerManager
import com.code.app.playback.PlaybackItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpandedControlsActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The cast context with a device found and no session, and a player of the app's own. */
    private fun castContextAndPlayer(): Pair<CastContext, PlayerManager> {
        System.setProperty("standin.cast.device", "Living Room TV")
        val castContext = CastContext.getSharedInstance(app)
        castContext.sessionManager.endCurrentSession(true)
        return castContext to MediaPlayerConfig.factory.create(app, false) as PlayerManager
    }

    @Test
    fun aPlaylistOfMoreThan200ItemsReachesTheDeviceWholeOnceTheFirst200HaveLoadedAndPlaysOnThere() {
        val (castContext, player) = castContextAndPlayer()
        val items = (1..201).map {
            PlaybackItem(it, "Clip $it", Uri.fromFile(File(app.filesDir, "clip$it.mp4")), "video/mp4", null, null, null,
                null, null, null, 0L, null, 4064)
        }
        File(app.filesDir, "clip1.mp4").writeBytes(DownloadedFiles.mp4(2_000))
        player.setPlaylist(items, null, 0L, true)
        player.play()
        idleFor(1)

        // The first load carries 200 items; its success appends the one left.
        val device = DownloadedFiles.connect(castContext)
        val queue = device.e().queueItems
        assertEquals(201, queue.size)
        assertEquals(Uri.fromFile(File(app.filesDir, "clip201.mp4")).toString(), queue.last().media.contentId)
        // The first clip plays to its end (2 s, as the phone's player knew it) and the device goes on to the second.
        idleFor(2)
        assertEquals(queue[1].itemId, device.e().currentItemId)
        assertTrue(device.isPlaying)
        assertTrue("${device.approximateStreamPosition}", device.approximateStreamPosition < 1_500L)
        castContext.sessionManager.endCurrentSession(true)
        idle()
        player.release()
    }

    @Test
    fun aTwoVideoPlaylistMovedToTheDevicePlaysEachVideoToItsOwnLengthThereAsTheRepeatModeGoesOn() {
        val (castContext, player) = castContextAndPlayer()
        // 2 s and 3 s by their MP4 headers; only the video that plays goes with its length (as the phone knows it).
        val videos = listOf(2_000, 3_000).mapIndexed { index, length ->
            val file = File(app.filesDir, "video$index.mp4").apply { writeBytes(DownloadedFiles.mp4(length)) }
            PlaybackItem(index, "Video $index", Uri.fromFile(file), "video/mp4", null, null, null, null, null, null, 0L, null, 4064)
        }
        for (repeat in listOf(MediaPlayer2.RepeatMode.OFF, MediaPlayer2.RepeatMode.ALL)) {
            player.setPlaylist(videos, 0, 0L, true)
            player.setRepeatMode(repeat)
            player.play()
            idleFor(1)
            val device = DownloadedFiles.connect(castContext)
            val (first, second) = device.queueItemIds().toList()
            // The first ends on time; the device reads the second's length from its file and plays it to there.
            idleFor(1)
            assertEquals(second, device.e().currentItemId)
            assertEquals(3_000L, player.duration)
            idleFor(3)
            if (repeat == MediaPlayer2.RepeatMode.OFF) {
                assertEquals(MediaStatus.IDLE_REASON_FINISHED, device.e().idleReason)
                assertEquals(3_000L, player.position)
            } else {
                // Repeating the playlist, it wraps to the first, which ends at its own length again.
                assertEquals(first, device.e().currentItemId)
                idleFor(2)
                assertEquals(second, device.e().currentItemId)
                assertTrue(device.isPlaying)
            }
            castContext.sessionManager.endCurrentSession(true)
            idle()
        }
        player.release()
    }
}
