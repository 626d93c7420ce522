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
            DownloadedFile("holiday.mp4", "video/mp4"), DownloadedFile("beach.jpg", "image/jpeg"))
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

        // Paging back to the image leaves the video paused off screen.
        viewer.pager.setCurrentItem(1 - viewer.currentPosition, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, page()!!.imageView.visibility)
        assertFalse(video.player!!.isPlaying)
        assertEquals(0L, video.player!!.position)

        // Closing the viewer lets its pages' players go.
        viewer.builderData.overlayView.findViewById<View>(R.id.ibClose).performClick()
        DownloadedFiles.waitFor { video.player == null }
        assertFalse(viewer.dialog.isShowing)
        assertNull(video.player)
    }
}
