/*
 * Checks under Robolectric that a back press on the main screen shows a bottom sheet asking to
 * exit, and that the sheet's first button finishes the activity. The local server, a default
 * config and app start come before the activity is built, and the sheet's content is read by
 * walking its decor view's whole tree.
 */
package com.code.app.view.more

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.server.LocalServer

/** Back on the main screen asks before leaving; the sheet's exit button ends the activity. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ExitSheetTest {
    /**
     * Pre-order walk: the view first, then each child's subtree in index order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    fun backShowsTheExitSheetAndItsExitButtonEndsTheActivity() {
        LocalServer.start()
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // Runs what the back press queued on the main looper, so the sheet is shown before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val views = all(sheet.window!!.decorView)
        // Buttons are TextViews too, so they are filtered out to leave only the non-empty label
        // texts.
        assertEquals(listOf("Exit the app?"), views.filterIsInstance<TextView>().filter { it !is Button && it.text.isNotEmpty() }.map { it.text.toString() })
        assertFalse(activity.isFinishing)

        // the exit button is the sheet's first button (the ad's call-to-action button follows it)
        views.filterIsInstance<Button>().first().performClick()
        assertTrue(activity.isFinishing)
    }
}
