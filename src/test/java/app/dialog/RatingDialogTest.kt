package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.preference.PreferenceManager
import com.code.domain.app.model.AppConfig
import com.google.gson.Gson
import com.video.downloadvideoforfacebookandinstagram.R
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rating dialog's two buttons (J21): rate in the store, or feedback / share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingDialogTest {
    class Host : HostActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    private fun click(listener: DialogInterface.OnClickListener, which: Int) {
        listener.onClick(null, which)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rateOpensTheStoreAndMarksRatingDone() {
        val results = mutableListOf<Any?>()
        click(RateMarketClickListener(activity) { results.add(it) }, DialogInterface.BUTTON_POSITIVE)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("market://details?id=com.video.downloadvideoforfacebookandinstagram"), started.data)
        assertTrue(prefs.getBoolean("KEY_RATE_DONE", false))
        assertEquals(2108010, prefs.getInt("KEY_RATE_APP_VERSION", 0))
        assertEquals(listOf<Any?>(true), results)
    }

    @Test
    fun feedbackSendsEmailAndCountsUntilTheConfiguredLimit() {
        // The default config asks for 5-star reviews with a feedback limit of 3.
        val listener = RateFeedbackClickListener(activity, AppConfig(), prefs, null)

        click(listener, DialogInterface.BUTTON_NEGATIVE)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", email.type)
        assertEquals(activity.getString(R.string.app_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        click(listener, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, prefs.getInt("KEY_RATE_FEEDBACK_COUNT", 0))
        assertFalse(prefs.getBoolean("KEY_RATE_DONE", false))

        click(listener, DialogInterface.BUTTON_NEGATIVE)
        assertTrue(prefs.getBoolean("KEY_RATE_DONE", false))
    }

    @Test
    fun withoutFiveStarReviewsTheSecondButtonSharesTheApp() {
        val config = Gson().fromJson("{\"review5\":false}", AppConfig::class.java)
        click(RateFeedbackClickListener(activity, config, prefs, null), DialogInterface.BUTTON_NEGATIVE)

        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=com.video.downloadvideoforfacebookandinstagram"))
        assertFalse(prefs.getBoolean("KEY_RATE_DONE", false))
    }
}
