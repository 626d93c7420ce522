package b8

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import billing.Billing
import com.video.downloadvideoforfacebookandinstagram.R
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoveAdsListenerTest {
    class Host : HostActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun removeAdsWithUnpaidBillingShowsErrorAndStaysUnpaid() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val billing = Billing()
        val product = "com.video.downloadvideoforfacebookandinstagram.remove_ads"

        billing.purchase(activity, product, RemoveAdsListener(activity))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("An error has occurred. Billing service unavailable on device."),
            texts(activity.findViewById(android.R.id.content)).filter { it.startsWith("An error") })
        assertFalse(billing.isPurchased(product))
    }
}
