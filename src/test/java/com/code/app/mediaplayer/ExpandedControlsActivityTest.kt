package com.code.app.mediaplayer

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.mediaplayer.ui.MediaPlayerConfig
import app.mediaplayer.ui.PlayerManager
import com.code.app.playback.PlaybackItem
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

    @Test
    fun aPlaylistOfMoreThan200ItemsReachesTheDeviceWholeOnceTheFirst200HaveLoadedAndPlaysOnThere() {
        System.setProperty("standin.cast.device", "Living Room TV")
        val castContext = CastContext.getSharedInstance(app)
        castContext.sessionManager.endCurrentSession(true)
        val player = MediaPlayerConfig.factory.create(app, false) as PlayerManager
        val items = (1..201).map {
            PlaybackItem(it, "Clip $it", Uri.fromFile(File(app.filesDir, "clip$it.mp4")), "video/mp4", null, null, null,
                null, null, null, 0L, null, 4064)
        }
        File(app.filesDir, "clip1.mp4").writeBytes(DownloadedFiles.mp4(2_000))
        player.setPlaylist(items, null, 0L, true)
        player.play()
        idleFor(1)

        castContext.sessionManager.startSession(castContext.discoveryManager.castContext.b().first())
        idle()
        // The first load carries 200 items; its success appends the one left.
        val device = castContext.sessionManager.c().k()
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
}
