package com.code.app.mediaplayer

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import app.mediaplayer.ui.CastConfig
import app.mediaplayer.ui.PlayerManager
import app.mediaviewer.MediaItemViewHolder
import com.code.app.AppTestRunner
import com.code.app.view.main.MainActivity
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.After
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
import org.robolectric.shadows.ShadowAlertDialog
import imageviewer.ImageViewer
import java.time.Duration

/** Casting a downloaded video that plays in the viewer, through the tree's route button (the expanded controls' menu). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CastJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The downloaded video playing in the viewer (opened from the download list) while discovery
     * looks for [device], and the expanded controls' menu with its route button.
     */
    private fun videoPlayingInTheViewer(device: String, name: String): Pair<PlayerManager, MenuBuilder> {
        System.setProperty("standin.cast.device", device)
        val activity: MainActivity = DownloadedFiles.mainScreenWith(DownloadedFile(name, "video/mp4"))
        DownloadedFiles.tap(activity, name)
        val viewer = DownloadedFiles.listFragment(activity).viewerHolder!!
        this.viewer = viewer
        fun page() = viewer.dialog.holders.firstOrNull { it.position == viewer.dialog.currentPosition } as MediaItemViewHolder?
        DownloadedFiles.waitFor { page()?.player?.isPlaying == true }
        val page = page()!!
        val controls = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        val menu = MenuBuilder(controls)
        assertTrue(controls.onCreateOptionsMenu(menu))
        return Pair(page.player as PlayerManager, menu)
    }

    private var viewer: ImageViewer<*>? = null

    @After
    fun endSessionAndCloseTheViewer() {
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
        viewer?.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theVideoMovesToTheChosenCastDeviceAndTheExpandedControlsActOnIt() {
        val (player, menu) = videoPlayingInTheViewer("Living Room TV", "holiday.mp4")

        // The route button shows the device that discovery finds; choosing it starts a session.
        val routeItem = menu.findItem(R.id.cast_media_route_menu_item)
        assertTrue(routeItem.isVisible)
        assertTrue(menu.performItemAction(routeItem, 0))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        val session = CastContext.getSharedInstance(app).sessionManager.c()
        assertTrue(session.c())

        // The viewer's player moves the video to the device, where it plays on.
        assertTrue(player.casting)
        val client = session.k()
        assertTrue(client.d().contentId.endsWith("/holiday.mp4"))
        assertTrue(client.isPlaying)
        assertTrue(player.isPlaying)

        // The expanded controls show the title and the device, and their buttons act on the device.
        val controls = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        assertFalse(controls.isFinishing)
        assertEquals("holiday", controls.supportActionBar!!.title)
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

        // Ending the session closes the expanded controls and brings playback back to the viewer.
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
        idle()
        assertTrue(controls.isFinishing)
        assertFalse(player.casting)
    }

    @Test
    fun withNoCastDeviceTheRouteButtonStaysHiddenAndTheVideoPlaysOnInTheViewer() {
        val (player, menu) = videoPlayingInTheViewer("", "trip.mp4")
        assertFalse(menu.findItem(R.id.cast_media_route_menu_item).isVisible)
        // With no session to control the expanded controls close; the video plays on here.
        assertTrue((menu.context as ExpandedControlsActivity).isFinishing)
        assertTrue(player.isPlaying)
        assertFalse(player.casting)

        // The cast options come from the provider the manifest names; without Play services they
        // are the uncached fallback with no receiver application.
        val options = CastContext.getSharedInstance(app).castOptions
        assertNull(options.receiverApplicationId)
        assertNull(CastConfig.castOptions)
    }
}
