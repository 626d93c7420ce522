package com.code.app.mediaplayer

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import app.mediaplayer.ui.CastConfig
import com.code.app.AppTestRunner
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.nio.ByteBuffer
import java.time.Duration

/** Casting a downloaded video that plays in the viewer, through the tree's route button (the expanded controls' menu). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CastJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theVideoMovesToTheChosenCastDeviceAndTheExpandedControlsActOnIt() {
        // the video's file: an MP4 whose movie header (mvhd) gives 3 minutes
        val threeMinutes = ByteBuffer.allocate(116).putInt(116).put("moov".toByteArray()).putInt(108).put("mvhd".toByteArray())
            .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(180_000).array()
        val (_, player, menu) = DownloadedFiles.videoPlayingInTheViewer("Living Room TV", "holiday.mp4",
            DownloadedFile("party.mp4", "video/mp4"), bytes = threeMinutes)

        // The route button, on the bar, shows the device that discovery finds; choosing it starts a session.
        val routeItem = menu.findItem(R.id.cast_media_route_menu_item)
        assertTrue(routeItem.isVisible)
        assertTrue((routeItem as MenuItemImpl).requiresActionButton())
        assertTrue(menu.performItemAction(routeItem, 0))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        val session = CastContext.getSharedInstance(app).sessionManager.c()
        assertTrue(session.c())

        // The player of the video on screen (not the next page's) moves it to the device, where it plays on.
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
        // While the device plays, the position and the seek bar follow it each second; paused, they hold.
        val seekBar = controls.findViewById<CastSeekBar>(R.id.cast_seek_bar)
        val startText = controls.findViewById<TextView>(R.id.start_text)
        val shownAt = seekBar.progress
        val shownText = startText.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_050))
        assertTrue("${seekBar.progress} after $shownAt", seekBar.progress - shownAt in 1_900..3_100)
        assertNotEquals(shownText, startText.text.toString())
        val playPause = controls.findViewById<ImageView>(R.id.button_play_pause_toggle)
        assertTrue(playPause.performClick())
        idle()
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, client.playerState())
        assertFalse(player.isPlaying)
        val pausedAt = seekBar.progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(pausedAt, seekBar.progress)
        // The end time and the seek bar are the video's; a drag of the bar seeks the device there.
        assertEquals("3:00", controls.findViewById<TextView>(R.id.end_text).text.toString())
        DownloadedFiles.drag(seekBar, seekBar.width * 0.1f, seekBar.width * 4 / 9f)
        idle()
        assertEquals(seekBar.progress.toLong(), client.getApproximateStreamPosition())
        assertTrue("${seekBar.progress}", seekBar.progress in 79_000..81_000)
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

        // Ending the session closes the expanded controls and brings playback back to the viewer,
        // from where the device was (plus what it played since: each drawn frame moves the test clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12_300))
        val devicePosition = client.getApproximateStreamPosition()
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
        idle()
        assertTrue(controls.isFinishing)
        assertFalse(player.casting)
        assertTrue("${player.position} after $devicePosition", player.position - devicePosition in 0L..1_000L)
        assertTrue(player.isPlaying)
    }
}
