package com.code.app.mediaplayer

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.mediaviewer.MediaItemViewHolder
import com.code.app.AppTestRunner
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ViewerJobTest {
    @Test
    fun aDownloadedImageOpensInTheViewerAndTheNextPagePlaysTheDownloadedVideoUntilPagedAway() {
        val activity = DownloadedFiles.mainScreenWith(
            DownloadedFile("holiday.mp4", "video/mp4", DownloadedFiles.mp4(180_000)), DownloadedFile("beach.jpg", "image/jpeg"))
        DownloadedFiles.tap(activity, "beach.jpg")

        val viewer = DownloadedFiles.listFragment(activity).viewerHolder!!.dialog
        assertTrue(viewer.dialog.isShowing)
        val title = viewer.builderData.overlayView.findViewById<TextView>(R.id.tvTitle)
        fun page() = viewer.holders.firstOrNull { it.position == viewer.currentPosition } as MediaItemViewHolder?
        DownloadedFiles.waitFor { page() != null }
        assertEquals("beach", title.text.toString())
        assertEquals(View.VISIBLE, page()!!.imageView.visibility)
        assertEquals(View.GONE, page()!!.playerView.visibility)
        // The interstitial offered on opening finds no ad on the stand-in: nothing covers the viewer.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Paging on shows the video, which plays (looping) while its page is current.
        viewer.pager.setCurrentItem(1 - viewer.currentPosition, false)
        DownloadedFiles.waitFor { page()?.player?.isPlaying == true }
        assertEquals("holiday", title.text.toString())
        val video = page()!!
        assertEquals(View.VISIBLE, video.playerView.visibility)
        assertTrue(video.player!!.isPlaying)

        // A tap on the video shows its controls: Pause, position, time bar and duration.
        val controls = video.playerView
        fun shown(id: Int) = generateSequence(controls.findViewById<View>(id)) { it.parent as? View }.takeWhile { it !== controls }.all { it.visibility == View.VISIBLE }
        fun text(id: Int) = controls.findViewById<TextView>(id).text.toString()
        assertFalse(shown(R.id.exo_progress))
        DownloadedFiles.drag(controls, controls.width / 2f, controls.width / 2f)
        assertTrue(shown(R.id.exo_pause) && shown(R.id.exo_progress) && shown(R.id.exo_position))
        assertFalse(shown(R.id.exo_play))
        assertEquals("03:00", text(R.id.exo_duration))
        // Pause, tapped 2.5 s after they showed, holds the position; the controls stay 3 s from that tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        DownloadedFiles.tap(controls, controls.findViewById(R.id.exo_pause))
        val held = video.player!!.position
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_900))
        assertFalse(video.player!!.isPlaying)
        assertEquals(held, video.player!!.position)
        assertTrue(shown(R.id.exo_play))
        DownloadedFiles.tap(controls, controls.findViewById(R.id.exo_play))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(video.player!!.isPlaying && video.player!!.position > held)
        // A finger's drag on the time bar seeks the video to where it ends: the middle, 1:30.
        val timeBar = controls.findViewById<View>(R.id.exo_progress)
        DownloadedFiles.drag(timeBar, timeBar.width * 0.1f, timeBar.width / 2f, controls)
        assertTrue("${video.player!!.position}", video.player!!.position in 90_000L..91_000L)
        assertEquals("01:30", text(R.id.exo_position))
        // The controls hide 3 s after; shown again, they hide when the page is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100))
        assertFalse(shown(R.id.exo_progress))
        DownloadedFiles.drag(controls, controls.width / 2f, controls.width / 2f)
        assertTrue(shown(R.id.exo_progress))

        // Paging back to the image leaves the video paused off screen.
        viewer.pager.setCurrentItem(1 - viewer.currentPosition, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, page()!!.imageView.visibility)
        assertFalse(video.player!!.isPlaying)
        assertEquals(0L, video.player!!.position)
        assertFalse(shown(R.id.exo_progress))

        // Closing the viewer lets its pages' players go.
        viewer.builderData.overlayView.findViewById<View>(R.id.ibClose).performClick()
        DownloadedFiles.waitFor { video.player == null }
        assertFalse(viewer.dialog.isShowing)
        assertNull(video.player)
    }
}
