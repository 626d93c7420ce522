package com.code.app.mediaplayer

import android.app.Application
import androidx.appcompat.view.menu.MenuBuilder
import app.mediaplayer.ui.CastConfig
import com.google.android.gms.cast.framework.CastContext
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpandedControlsActivityTest {
    @Test
    fun expandedControlsStartWithNoCastDeviceHideTheRouteButtonAndClose() {
        val activity = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()

        val menu = MenuBuilder(activity)
        assertTrue(activity.onCreateOptionsMenu(menu))
        // The route button is set up and tracked, and stays hidden: no device is found.
        val routeItem = menu.findItem(R.id.cast_media_route_menu_item)
        assertFalse(routeItem.isVisible)
        assertTrue(com.google.android.gms.cast.framework.a_2.a.any { it.get() === routeItem })
        // With no session to control, the activity closes.
        assertTrue(activity.isFinishing)

        // The cast options come from the provider named in the manifest; without Play services
        // they are the uncached fallback with no receiver application.
        val options = CastContext.getSharedInstance(activity).castOptions
        assertNull(options.receiverApplicationId)
        assertNull(CastConfig.castOptions)
        assertEquals("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            options.castMediaOptions.mediaIntentReceiverClassName)
    }
}
