package com.code.app.mediaplayer

import android.app.Notification
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import app.mediaplayer.ui.CastConfig
import app.mediaplayer.ui.NoOpPlayerListener
import app.mediaplayer.ui.PlayerManager
import com.code.app.AppTestRunner
import com.code.app.playback.PlaybackItem
import com.code.app.view.main.player.PlayerControlView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import player.PlayerProvider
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

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Ends the session and releases the player, so that the next test starts with neither. */
    private fun disconnect(player: PlayerManager) {
        CastContext.getSharedInstance(app).sessionManager.endCurrentSession(true)
        idle()
        player.release()
    }

    /** Presses the song notification's button [action] (the player fades out for up to 500 ms first). */
    private fun press(action: String) {
        AudioPlayerService.notification!!.actions.first { it.title == action }.actionIntent.send()
        idleFor(1_000)
    }

    @Test
    fun theVideoMovesToTheChosenCastDeviceAndTheExpandedControlsActOnIt() {
        // the video's file: an MP4 whose movie header (mvhd) gives 3 minutes
        val threeMinutes = ByteBuffer.allocate(116).putInt(116).put("moov".toByteArray()).putInt(108).put("mvhd".toByteArray())
            .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(180_000).array()
        val (viewer, player, menu) = DownloadedFiles.videoPlayingInTheViewer("Living Room TV", "holiday.mp4",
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
        // the system bars stay hidden each time the controls regain focus (a dialog closed, say)
        val hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        repeat(2) {
            controls.onWindowFocusChanged(true)
            assertEquals(hidden, controls.window.decorView.systemUiVisibility and hidden)
        }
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

        // Cast again and dragged near its end, the video plays to its duration on the device and starts over
        // there, as the viewer loops it on the phone (repeat one goes with the queue).
        val castContext = CastContext.getSharedInstance(app)
        val device = DownloadedFiles.connect(castContext)
        val loopControls = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        val loopBar = loopControls.findViewById<CastSeekBar>(R.id.cast_seek_bar)
        DownloadedFiles.drag(loopBar, loopBar.width * 0.5f, loopBar.width * 0.98f)
        assertTrue("${device.approximateStreamPosition}", device.approximateStreamPosition > 175_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(device.d().contentId.endsWith("/holiday.mp4"))
        assertTrue("${device.approximateStreamPosition}", device.approximateStreamPosition in 1L..1_000L)
        assertTrue(device.isPlaying)
        assertFalse(loopControls.isFinishing)
        // Paged on and back while the session is connected, the video on screen plays on the device each time.
        for (name in listOf("party.mp4", "holiday.mp4")) {
            viewer.dialog.pager.setCurrentItem(1 - viewer.dialog.currentPosition, false)
            idleFor(1_000)
            assertTrue(device.d().contentId, device.isPlaying && device.d().contentId.endsWith("/$name"))
        }
        disconnect(player)
    }

    @Test
    fun aSongCastFromTheListPlaysToItsEndOnTheDeviceWhichThenStandsFinishedWithTheMainScreensBarFollowingIt() {
        System.setProperty("standin.cast.device", "Living Room TV")
        // the song's file: 96,000 bytes of MPEG-1 Layer III at 128 kbit/s (frame header FF FB 90 00), 6 s
        val song = ByteArray(96_000).also { byteArrayOf(0xff.toByte(), 0xfb.toByte(), 0x90.toByte(), 0).copyInto(it) }
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("song.mp3", "audio/mpeg", song))
        val bar = activity.findViewById<PlayerControlView>(R.id.playerControlView)
        val timeBar = bar.findViewById<DefaultTimeBar>(R.id.exo_progress)
        fun shown() = bar.findViewById<TextView>(R.id.tvProgress).text.toString()
        DownloadedFiles.tap(activity, "song.mp3")
        val player = PlayerProvider.INSTANCE.get(app) as PlayerManager
        val ends = mutableListOf<Long>()
        player.addListener(object : NoOpPlayerListener() {
            override fun onPlaybackEnded() {
                ends += player.position
            }
        })
        val castContext = CastContext.getSharedInstance(app)
        val device = DownloadedFiles.connect(castContext)
        assertTrue(device.isPlaying)
        val controls = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        // The main screen's bar follows the device: its position text and its time bar move on together.
        DownloadedFiles.waitFor { shown() >= "00:00:02" }
        assertTrue(shown(), shown() < "00:00:05")
        assertTrue("${timeBar.position}", timeBar.position in 1_000L..4_000L)

        // Left to play, the device ends the song at its duration and stands finished; the expanded controls
        // close, the player tells its listeners the end and the bar stands at the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, device.playerState())
        assertEquals(MediaStatus.IDLE_REASON_FINISHED, device.e().idleReason)
        assertEquals(listOf(6_000L), ends)
        assertTrue(controls.isFinishing)
        assertFalse(player.isPlaying)
        assertEquals("00:00:06", shown())
        assertEquals(6_000L, timeBar.position)
        // When the session ends, the bar follows the phone's player again.
        castContext.sessionManager.endCurrentSession(true)
        idle()
        assertSame(player.exoPlayer, bar.findViewById<PlayerView>(R.id.playerView).player)
        player.release()
    }

    @Test
    fun aSongCastAgainAfterASessionEndedMidPlayIsFollowedByTheBarAndTheNotificationWhosePauseAndTheBarsStopActOnTheDevice() {
        System.setProperty("standin.cast.device", "Living Room TV")
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("song.m4a", "audio/mp4", DownloadedFiles.mp4(180_000)))
        val bar = activity.findViewById<PlayerControlView>(R.id.playerControlView)
        val timeBar = bar.findViewById<DefaultTimeBar>(R.id.exo_progress)
        val castContext = CastContext.getSharedInstance(app)
        DownloadedFiles.tap(activity, "song.m4a")
        val player = PlayerProvider.INSTANCE.get(app) as PlayerManager
        DownloadedFiles.connect(castContext)
        idleFor(2_000)
        // The session ends while the device plays: the phone plays on; the song tapped again goes to the device again.
        castContext.sessionManager.endCurrentSession(true)
        idle()
        assertTrue(player.isPlaying)
        DownloadedFiles.tap(activity, "song.m4a")
        val device = DownloadedFiles.connect(castContext)
        assertTrue(device.isPlaying)
        // The bar's time bar follows the device as in the first session.
        assertSame(player.castPlayer, bar.findViewById<PlayerView>(R.id.playerView).player)
        idleFor(3_000)
        assertTrue("${timeBar.position}", device.approximateStreamPosition - timeBar.position in 0L..1_000L)
        // The notification shows the device playing; its Pause pauses the device and its Play plays it.
        assertTrue(AudioPlayerService.notification!!.flags and Notification.FLAG_ONGOING_EVENT != 0)
        press("Pause")
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, device.playerState())
        press("Play")
        assertTrue(device.isPlaying)
        // The bar's Stop stops the device and hides the bar.
        bar.findViewById<View>(R.id.ibStop).performClick()
        idleFor(1_000)
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, device.playerState())
        assertEquals(View.GONE, (bar.parent as View).visibility)
        disconnect(player)
    }

    @Test
    fun aSongPlaylistOnTheDeviceNamesEachSongOnTheBarAsTheDeviceReachesItAndTheNotificationsNextMovesTheDevice() {
        System.setProperty("standin.cast.device", "Living Room TV")
        val lengths = listOf("first.m4a" to 2_000, "second.m4a" to 5_000, "third.m4a" to 4_000)
        val activity = DownloadedFiles.mainScreenWith(*lengths.map { (name, length) -> DownloadedFile(name, "audio/mp4", DownloadedFiles.mp4(length)) }.toTypedArray())
        val bar = activity.findViewById<PlayerControlView>(R.id.playerControlView)
        fun text(id: Int) = bar.findViewById<TextView>(id).text.toString()
        DownloadedFiles.tap(activity, "first.m4a")
        val player = PlayerProvider.INSTANCE.get(app) as PlayerManager
        val songs = lengths.map { (name, _) -> DownloadedFiles.rows(activity).first { it.item.fileName == name }.item }.map {
            PlaybackItem(it.id, it.fileName, it.fileUri, "audio/*", null, null, null, null, null, null, 0L, null, 4064)
        }
        // a long playlist, played from its 201st song (the first of the three)
        MediaPlayer2.Companion.play(player, List(200) { songs[2] } + songs, 200, 0L, true, 4, null)
        idle()
        val device = DownloadedFiles.connect(CastContext.getSharedInstance(app))
        val ids = device.queueItemIds()
        assertTrue(device.d().contentId.endsWith("first.m4a"))
        assertEquals("first.m4a", text(R.id.tvTitle))
        // The first ends on the device at 2 s; the bar names the second with its length.
        idleFor(2_000)
        assertEquals(ids[201], device.e().currentItemId)
        assertEquals(201, player.currentIndex)
        assertEquals("second.m4a", text(R.id.tvTitle))
        assertEquals("00:00:05", text(R.id.tvDuration))
        // The notification's Next moves the device to the third.
        press("Next")
        assertEquals(ids[202], device.e().currentItemId)
        assertEquals("third.m4a", text(R.id.tvTitle))
        disconnect(player)
    }

    @Test
    fun aSongTappedWhileASessionIsConnectedPlaysOnTheDeviceAfterAnotherSongAndAfterEitherStopWhichLeavesTheDeviceIdle() {
        System.setProperty("standin.cast.device", "Living Room TV")
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("owl.m4a", "audio/mp4", DownloadedFiles.mp4(12_000)),
            DownloadedFile("rain.m4a", "audio/mp4", DownloadedFiles.mp4(21_000)))
        val bar = activity.findViewById<PlayerControlView>(R.id.playerControlView)
        val timeBar = bar.findViewById<DefaultTimeBar>(R.id.exo_progress)
        fun text(id: Int) = bar.findViewById<TextView>(id).text.toString()
        DownloadedFiles.tap(activity, "owl.m4a")
        val player = PlayerProvider.INSTANCE.get(app) as PlayerManager
        var service = Robolectric.buildService(AudioPlayerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val device = DownloadedFiles.connect(CastContext.getSharedInstance(app))
        /** The song tapped plays on the device with its length; the bar names it and follows the device; the phone is silent. */
        fun tapAndSeeItOnTheDevice(name: String, length: Long) {
            DownloadedFiles.tap(activity, name)
            idleFor(3_000)
            assertTrue(device.d().contentId, device.isPlaying && device.d().contentId.endsWith(name))
            assertEquals(length, device.streamDuration)
            assertEquals(name, text(R.id.tvTitle))
            assertEquals("00:00:${length / 1_000}", text(R.id.tvDuration))
            assertSame(player.castPlayer, bar.findViewById<PlayerView>(R.id.playerView).player)
            assertTrue("${timeBar.position}", device.approximateStreamPosition - timeBar.position in 0L..1_000L)
            assertFalse(player.exoPlayer!!.isPlaying)
        }
        idleFor(2_000)
        tapAndSeeItOnTheDevice("rain.m4a", 21_000)
        // The bar's Stop leaves the device idle; the stopped service goes (releasing the shared player), the session stays.
        bar.findViewById<View>(R.id.ibStop).performClick()
        idle()
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, device.playerState())
        service.destroy()
        tapAndSeeItOnTheDevice("owl.m4a", 12_000)
        // The notification's Stop, with the service destroyed right after the button, leaves the device idle too.
        service = Robolectric.buildService(AudioPlayerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        AudioPlayerService.notification!!.actions.first { it.title == "Stop" }.actionIntent.send()
        idle()
        service.destroy()
        idleFor(1_000)
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, device.playerState())
        tapAndSeeItOnTheDevice("rain.m4a", 21_000)
        disconnect(player)
    }
}
