/*
 * Drives the Chartboost BannerAdapter with an empty assets map. load places a ChartboostBanner in
 * the container before its cache result arrives, the failure reaches the listener exactly once,
 * and later cache results reach nobody. A container that does not implement AdView makes load
 * throw.
 */
package app.chartboost

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads2.AdEventListener
import app.ads2.AdType
import app.ads2.AdView
import app.ads2.DefaultAdInfo
import com.chartboost.sdk.ChartboostBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartboostBannerAdapterTest {
    /**
     * The ANDROID_ID is written while the instance is built, so it is set before each
     * DefaultAdInfo is created.
     */
    private val context: Context = RuntimeEnvironment.getApplication().also {
        // a device has an ANDROID_ID; the ad info hashes it
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    class Container(context: Context) : FrameLayout(context), AdView {
        /**
         * Unlike the AdMob test's container, this one passes the layout params through to addView.
         */
        override fun addToContainer(rootView: View, params: ViewGroup.LayoutParams?) = addView(rootView, params)
        override fun setAdVisible(enabled: Boolean) { visibility = if (enabled) View.VISIBLE else View.GONE }
    }

    @Test
    fun bannerWithNoAdReportsItsCacheErrorOnceAndStaysHidden() {
        val adapter = BannerAdapter(context, DefaultAdInfo(context, hashMapOf(), "chartboost", AdType.Banner))
        // The container starts GONE, and the test checks that it stays GONE after the failed load.
        val container = Container(context).apply { visibility = View.GONE }
        val events = mutableListOf<Pair<Int, Any?>>()
        adapter.load(container, AdEventListener { event, data -> events.add(event to data) }, emptyMap<String, Any>())

        // The banner is placed before its cache result; the failure comes as -1 with NO_AD_FOUND's code.
        assertEquals(listOf<Pair<Int, Any?>>(-1 to 6), events)
        // The banner child stays in the container even though loading failed.
        assertEquals(1, container.childCount)
        assertEquals(View.GONE, container.visibility)
        // The load listener is single use: a later cache result reaches nobody.
        (container.getChildAt(0) as ChartboostBanner).h.cache()
        // The count is still one after the extra cache call, which shows the listener fired only
        // once.
        assertEquals(1, events.size)
    }

    @Test
    fun bannerLoadRejectsAContainerThatIsNotAnAdView() {
        val adapter = BannerAdapter(context, DefaultAdInfo(context, hashMapOf(), "chartboost", AdType.Banner))
        // runCatching catches the exception, so the test can check its type. The listener is null
        // and the FrameLayout does not implement AdView.
        val thrown = runCatching { adapter.load(FrameLayout(context), null, emptyMap<String, Any>()) }.exceptionOrNull()
        assertTrue(thrown is IllegalArgumentException)
    }
}
