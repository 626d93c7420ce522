package com.code.app.mediaplayer

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.mediaplayer.ui.CastConfig
import com.code.app.AppTestRunner
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.video.downloadvideoforfacebookandinstagram.R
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

/** Casting from the viewer when discovery finds no device. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CastNoDeviceJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun withNoCastDeviceTheRouteButtonStaysHiddenAndTheVideoPlaysOnInTheViewer() {
        val (_, player, menu) = DownloadedFiles.videoPlayingInTheViewer("", "trip.mp4")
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
