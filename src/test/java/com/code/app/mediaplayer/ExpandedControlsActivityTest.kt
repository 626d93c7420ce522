package com.code.app.mediaplayer

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import app.mediaplayer.ui.CastConfig
import app.mediaplayer.ui.MediaPlayerConfig
import app.mediaplayer.ui.PlayerManager
import com.code.app.playback.PlaybackItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpandedControlsActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The player playing a downloaded video, as the viewer's item sets it up (cast on by default). */
    private fun playVideo(file: File): PlayerManager {
        val player = MediaPlayerConfig.factory.create(app, false) as PlayerManager
        player.setPlaylist(listOf(PlaybackItem(1, "Holiday", Uri.fromFile(file), "video/mp4", null, null, null, null,
            null, null, 0L, null, 4064)), null, 0L, true)
        player.play()
        idleFor(5)
        return player
    }

    @Test
    fun withNoCastDeviceTheRouteButtonStaysHiddenTheExpandedControlsCloseAndTheVideoPlaysHere() {
        System.setProperty("standin.cast.device", "")
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
        val file = File(app.filesDir, "holiday.mp4").apply { writeBytes(ByteArray(64)) }
        val player = playVideo(file)

        val activity = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        val menu = MenuBuilder(activity)
        assertTrue(activity.onCreateOptionsMenu(menu))
        // The route button is set up and tracked, and stays hidden: no device is found.
        val routeItem = menu.findItem(R.id.cast_media_route_menu_item)
        assertFalse(routeItem.isVisible)
        assertTrue(com.google.android.gms.cast.framework.a_2.a.any { it.get() === routeItem })
        // With no session to control, the activity closes, and the video plays on this device.
        assertTrue(activity.isFinishing)
        assertTrue(player.isPlaying)
        assertFalse(player.casting)

        // The cast options come from the provider named in the manifest; without Play services
        // they are the uncached fallback with no receiver application.
        val options = CastContext.getSharedInstance(activity).castOptions
        assertNull(options.receiverApplicationId)
        assertNull(CastConfig.castOptions)
        assertEquals("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            options.castMediaOptions.mediaIntentReceiverClassName)
        player.release()
    }

    @Test
    fun aPlayingDownloadedVideoMovesToTheChosenCastDeviceAndTheExpandedControlsActOnIt() {
        System.setProperty("standin.cast.device", "Living Room TV")
        val file = File(app.filesDir, "holiday.mp4").apply { writeBytes(ByteArray(64)) }
        val player = playVideo(file)
        assertTrue(player.isPlaying)

        // The route button shows the device that discovery finds; choosing it starts a session.
        val first = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        val menu = MenuBuilder(first)
        first.onCreateOptionsMenu(menu)
        val routeItem = menu.findItem(R.id.cast_media_route_menu_item)
        assertTrue(routeItem.isVisible)
        assertTrue(menu.performItemAction(routeItem, 0))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        val session = CastContext.getSharedInstance(app).sessionManager.c()
        assertNotNull(session)
        assertTrue(session.c())

        // The player moves the video to the device, where it plays on.
        assertTrue(player.casting)
        val client = session.k()
        assertEquals(Uri.fromFile(file).toString(), client.d().contentId)
        assertTrue(client.isPlaying)
        assertTrue(player.isPlaying)

        // The expanded controls show the title and the device, and their buttons act on the device.
        val controls = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        assertFalse(controls.isFinishing)
        assertEquals("Holiday", controls.supportActionBar!!.title)
        assertEquals(app.getString(R.string.cast_casting_to_device, "Living Room TV"),
            controls.findViewById<TextView>(R.id.status_text).text.toString())

        val playPause = controls.findViewById<ImageView>(R.id.button_play_pause_toggle)
        assertTrue(playPause.performClick())
        idle()
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, client.playerState())
        assertFalse(player.isPlaying)

        // Slots 1 and 2 are rewind and forward (30 s each), after the style's control buttons.
        val position = client.getApproximateStreamPosition()
        controls.findViewById<ImageView>(R.id.button_2).performClick()
        idle()
        assertEquals(position + 30_000L, client.getApproximateStreamPosition())
        controls.findViewById<ImageView>(R.id.button_1).performClick()
        idle()
        assertEquals(position, client.getApproximateStreamPosition())
        playPause.performClick()
        idle()
        assertTrue(client.isPlaying)
        assertTrue(player.isPlaying)

        // Ending the session closes the expanded controls and brings playback back here.
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
        idle()
        assertTrue(controls.isFinishing)
        assertFalse(player.casting)
        player.release()
    }

    @Test
    fun aPlaylistOfMoreThan200ItemsReachesTheDeviceWholeOnceTheFirst200HaveLoaded() {
        System.setProperty("standin.cast.device", "Living Room TV")
        val castContext = CastContext.getSharedInstance(app)
        castContext.sessionManager.endCurrentSession(true)
        val player = MediaPlayerConfig.factory.create(app, false) as PlayerManager
        val items = (1..201).map {
            PlaybackItem(it, "Clip $it", Uri.fromFile(File(app.filesDir, "clip$it.mp4")), "video/mp4", null, null, null,
                null, null, null, 0L, null, 4064)
        }
        player.setPlaylist(items, null, 0L, true)
        idleFor(1)

        castContext.sessionManager.startSession(castContext.discoveryManager.castContext.b().first())
        idle()
        // The first load carries 200 items; its success appends the one left.
        val queue = castContext.sessionManager.c().k().e().queueItems
        assertEquals(201, queue.size)
        assertEquals(Uri.fromFile(File(app.filesDir, "clip201.mp4")).toString(), queue.last().media.contentId)
        castContext.sessionManager.endCurrentSession(true)
        idle()
        player.release()
    }
}
