package com.code.app.view.more

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.downloader.model.FileInfo
import com.code.app.view.download.DownloadInputView
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.server.LocalServer
import java.time.Duration

/**
 * The rating dialog from the main screen: DownloadInputController asks for a rating once a
 * download is started (showRatingIfNeeded) after launchMax launches (MainActivity counts them); a
 * shown dialog resets the count, so the tests that ask again serve launchMax 0.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RatingDialogTest {
    private val server = LocalServer.start()
    private lateinit var activity: MainActivity

    private fun start(config: String) {
        server.reset()
        server.extendConfig(config)
        server.handle("/files/clip.mp4") { LocalServer.send(it, 200, "video/mp4", ByteArray(1000)) }
        AppConfigHolder.appConfig = AppConfig()
        val app = AppStart.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { AppConfigHolder.appConfig.versionCode == 1 }
    }

    @After
    fun plainConfig() {
        server.reset()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Downloads a link from the download list; returns the rating dialog that follows, if any. */
    private fun download(): AlertDialog? {
        val list = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST)!!.requireView()
        list.findViewById<EditText>(R.id.etInput).setText("http://127.0.0.1:${LocalServer.start().port()}/files/clip.mp4")
        list.findViewById<View>(R.id.btnDownload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.findViewById<View>(R.id.etURL) != null }
        var parent: ViewParent = input.findViewById<EditText>(R.id.etURL)!!.parent
        while (parent !is DownloadInputView) parent = parent.parent
        val files = parent.adapter
        waitFor { files.itemCount > 0 && (files.getItem(0) as FileInfo).isFetched }
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && it.getButton(AlertDialog.BUTTON_NEUTRAL)?.text == activity.getString(R.string.btn_later) }
    }

    private fun click(dialog: AlertDialog, which: Int): Intent {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(activity)

    @Test
    fun rateOpensTheStoreAndTheDialogAsksNoMore() {
        start("{}")
        val store = click(download()!!, DialogInterface.BUTTON_POSITIVE)

        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.video.downloadvideoforfacebookandinstagram"), store.data)
        assertTrue(prefs().getBoolean("KEY_RATE_DONE", false))
        assertNull(download())
    }

    @Test
    fun feedbackSendsTheEmailAndAsksAgainUntilTheConfiguredCount() {
        // the default config asks for 5-star reviews with a feedback limit of 3
        start("""{"launchMax": 0}""")
        repeat(3) {
            val chooser = click(download()!!, DialogInterface.BUTTON_NEGATIVE)
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("message/rfc822", email.type)
            assertEquals(activity.getString(R.string.app_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
            assertEquals(it == 2, prefs().getBoolean("KEY_RATE_DONE", false))
        }
        assertNull(download())
    }

    @Test
    fun withoutFiveStarReviewsTheSecondButtonSharesTheApp() {
        start("""{"launchMax": 0, "review5": false}""")
        val dialog = download()!!
        assertEquals(activity.getString(R.string.btn_share_app), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        val chooser = click(dialog, DialogInterface.BUTTON_NEGATIVE)

        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // the served config's update address stands for the store link
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("http://127.0.0.1:${LocalServer.start().port()}/store/app"))
        assertFalse(prefs().getBoolean("KEY_RATE_DONE", false))
    }
}
