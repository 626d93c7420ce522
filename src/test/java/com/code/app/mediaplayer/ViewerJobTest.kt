package com.code.app.mediaplayer

import android.view.View
import android.widget.TextView
import app.mediaviewer.MediaItemViewHolder
import com.code.app.AppTestRunner
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ViewerJobTest {
    @Test
    fun aDownloadedVideoOpensInTheViewer() {
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("holiday.mp4", "video/mp4", "Holiday"))
        DownloadedFiles.tap(activity, "holiday.mp4")
        DownloadedFiles.waitFor { false }
        val viewer = DownloadedFiles.listFragment(activity).viewerHolder
        assertNotNull(viewer)
        val dialog = viewer!!.dialog
        assertTrue(dialog.dialog.isShowing)
        println("DEBUG title " + dialog.builderData.overlayView.findViewById<TextView>(R.id.tvTitle).text)
        val page = dialog.holders.single() as MediaItemViewHolder
        println("DEBUG page " + page.playerView.visibility + " player " + page.player + " playing " + page.player?.isPlaying + " items " + page.player?.playlist)
    }
}
