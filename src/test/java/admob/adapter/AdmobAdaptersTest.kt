package admob.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.queue.AdSourceQueue
import app.ads2.AdEventListener
import app.ads2.AdSettings
import app.ads2.AdType
import app.ads2.AdView
import app.ads2.DefaultAdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import android.provider.Settings

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdmobAdaptersTest {
    private val context: Context = RuntimeEnvironment.getApplication().also {
        // a device has an ANDROID_ID; the ad info hashes it
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }
    private val assets = hashMapOf("admob_app_id" to "app", "admob_banner_id" to "banner-unit", "admob_interstitial_id" to "inter-unit")

    /** a container as the app's banner views are: a view group that takes the ad view when one loads */
    class Container(context: Context) : FrameLayout(context), AdView {
        override fun addToContainer(rootView: View, params: ViewGroup.LayoutParams?) = addView(rootView)
        override fun setAdVisible(enabled: Boolean) { visibility = if (enabled) View.VISIBLE else View.GONE }
    }

    @Test
    fun bannerThatLoadsNothingReportsErrorAndLeavesContainerEmpty() {
        val adapter = AdmobBannerAdapter(context, DefaultAdInfo(context, assets, "admob", AdType.Banner))
        val container = Container(context).apply { visibility = View.GONE }
        val events = mutableListOf<Pair<Int, Any?>>()
        adapter.load(container, AdEventListener { event, data -> events.add(event to data) }, mapOf("use_mrec" to true))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Pair<Int, Any?>>(-1 to 3), events)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun queueSkipsInterstitialThatIsNotReadyForTheNextSource() {
        val interstitial = AdmobInterstitialAdapter(context, DefaultAdInfo(context, assets, "admob", AdType.Interstitial))
        val banner = AdmobBannerAdapter(context, DefaultAdInfo(context, assets, "admob", AdType.Banner))
        val queue = AdSourceQueue()
        queue.addAdSource(interstitial)
        queue.addAdSource(banner)
        val settings = object : AdSettings {
            override fun isTestMode() = false
            override fun isLoading() = false
            override fun getTimeout() = 0
            override fun reset() {}
            override fun getMaxRetries() = 0
            override fun isPersonalized() = false
        }

        assertSame(banner, queue.getAdSource(settings))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(interstitial.isReady)
    }

    @Test
    fun rewardedPreloadThatLoadsNothingFinishesTheQueue() {
        val rewarded = AdmobRewardedAdapter(context, DefaultAdInfo(context, hashMapOf("admob_reward_id" to "reward-unit"), "admob", AdType.Reward))
        val queue = AdSourceQueue()
        queue.addAdSource(rewarded)
        var finished = false
        queue.onInitialized { finished = true }
        assertFalse(finished)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(finished)
        assertFalse(rewarded.isReady)
        assertFalse(queue.isInitialized)
    }
}
