/*
 * Runs the AdMob adapters under Robolectric in three ways: on their own, through an AdSourceQueue,
 * and through the AdManager units that AdAdapterFactory.start fills from an AdmobAdapterProvider.
 * Every test expects nothing to load, so each one checks the no-fill path: errors get reported,
 * containers stay empty or hidden, show returns false and isReady stays false. After each load the
 * test idles the main looper, so callbacks that the adapters post run before the assertions.
 * manager() and startAdmob work as a pair: the first builds the units and the second attaches the
 * AdMob sources to them.
 */
package admob.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.queue.AdSourceQueue
import android.app.Activity
import adunits.AdLoader
import adunits.AdRenderer
import adunits.BannerAd
import adunits.InterstitialAd
import app.ads2.AdAdapterFactory
import app.ads2.AdEventListener
import app.ads2.AdManager
import app.ads2.AdSettings2
import org.robolectric.Robolectric
import app.ads2.AdSettings
import app.ads2.AdType
import app.ads2.AdView
import app.ads2.DefaultAdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    /**
     * The also block runs while the test instance is built, so the ANDROID_ID is in place before
     * any DefaultAdInfo is created.
     */
    private val context: Context = RuntimeEnvironment.getApplication().also {
        // a device has an ANDROID_ID; the ad info hashes it
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }
    /**
     * These keys have app, banner and interstitial ids but no reward id. startAdmob passes its own
     * map, which adds one.
     */
    private val assets = hashMapOf("admob_app_id" to "app", "admob_banner_id" to "banner-unit", "admob_interstitial_id" to "inter-unit")

    /** a container as the app's banner views are: a view group that takes the ad view when one loads */
    class Container(context: Context) : FrameLayout(context), AdView {
        // The layout params are ignored here, unlike the Chartboost test's container, which passes
        // them on.
        override fun addToContainer(rootView: View, params: ViewGroup.LayoutParams?) = addView(rootView)
        override fun setAdVisible(enabled: Boolean) { visibility = if (enabled) View.VISIBLE else View.GONE }
    }

    @Test
    fun bannerThatLoadsNothingReportsErrorAndLeavesContainerEmpty() {
        val adapter = AdmobBannerAdapter(context, DefaultAdInfo(context, assets, "admob", AdType.Banner))
        // The container starts hidden, so a failed load must leave it at GONE.
        val container = Container(context).apply { visibility = View.GONE }
        val events = mutableListOf<Pair<Int, Any?>>()
        adapter.load(container, AdEventListener { event, data -> events.add(event to data) }, mapOf("use_mrec" to true))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one event is expected: -1 with data 3. A second report or a success event would
        // break this equality.
        assertEquals(listOf<Pair<Int, Any?>>(-1 to 3), events)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun queueSkipsInterstitialThatIsNotReadyForTheNextSource() {
        val interstitial = AdmobInterstitialAdapter(context, DefaultAdInfo(context, assets, "admob", AdType.Interstitial))
        val banner = AdmobBannerAdapter(context, DefaultAdInfo(context, assets, "admob", AdType.Banner))
        // The sources are added in order, interstitial first and banner second, so the queue looks
        // at the interstitial first.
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

        // The interstitial has loaded nothing, so it isn't ready, and the queue passes over it and
        // returns the banner.
        assertSame(banner, queue.getAdSource(settings))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(interstitial.isReady)
    }

    /**
     * All units built by manager() share this one settings object, which allows five retries.
     */
    private val personalized = object : AdSettings {
        override fun isTestMode() = false
        override fun isLoading() = false
        override fun getTimeout() = 0
        override fun reset() {}
        override fun getMaxRetries() = 5
        override fun isPersonalized() = true
    }

    /** the app's ad manager as its factory fills it: one unit of each format over the settings */
    private fun manager() = object : AdManager() {
        // Each slot gets a gj.a_2 built from a lambda that returns the unit. The three native
        // slots share a single AdRenderer.
        init {
            val interstitialUnit = InterstitialAd(personalized)
            val bannerUnit = BannerAd(personalized)
            val rewardedUnit = AdLoader(personalized)
            val nativeUnit = AdRenderer(personalized)
            adSettings = gj.a_2 { personalized }
            interstitial = gj.a_2 { interstitialUnit }
            banner = gj.a_2 { bannerUnit }
            rewarded = gj.a_2 { rewardedUnit }
            nativeAd = gj.a_2 { nativeUnit }
            nativeAdExit = gj.a_2 { nativeUnit }
            nativeAdBanner = gj.a_2 { nativeUnit }
        }
        override fun initialize(activity: Activity) {}
        override fun isEnabled() = true
        override fun loadAds(context: Context, settings2: AdSettings2) {}
        override fun destroy() {}
    }

    private fun startAdmob(manager: AdManager) {
        val config = AdSettings2(listOf("admob"), listOf("admob"), listOf("admob"), emptyList(), emptyList(), listOf("admob"))
        // This is the same as the assets map plus a reward id, so that the rewarded unit gets an
        // AdMob source as well.
        val keys = hashMapOf("admob_app_id" to "app", "admob_banner_id" to "banner-unit",
            "admob_interstitial_id" to "inter-unit", "admob_reward_id" to "reward-unit")
        AdAdapterFactory.start(AdmobAdapterProvider(), context, personalized, keys, config, manager, false, 32, null)
        // Idling after start lets posted setup work finish before a test reads the units.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun interstitialThatLoadsNothingIsNotShownSoTheCallerGoesOn() {
        val manager = manager()
        startAdmob(manager)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<Int>()

        // With nothing loaded, show returns false and sends no events, so the caller has to go on
        // by itself.
        val shown = manager.getInterstitial().get().show(activity) { event, _ -> events.add(event) }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(shown)
        assertTrue(events.isEmpty())
        // This shows that start put an AdMob source into the interstitial unit's sources.
        assertEquals("admob", manager.getInterstitial().get().ad.sources.findAdSource("admob")?.adInfo?.networkName)
    }

    @Test
    fun bannerUnitLoadsItsAdmobSourceIntoTheContainerWhichStaysEmptyOnNoFill() {
        val manager = manager()
        startAdmob(manager)
        val unit = manager.getBanner().get()
        val container = Container(context)
        container.setAdVisible(true)

        // load picks the unit's source through its settings. showAd then puts it into the
        // container, which was made visible beforehand.
        val source = unit.ad.load(unit.settings)
        unit.showAd(source, container, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(source is AdmobBannerAdapter)
        assertEquals(0, container.childCount)
    }

    @Test
    fun bannerUnitWithoutSourcesHidesTheContainer() {
        // startAdmob is not called here, so the unit has no sources and load returns null.
        val unit = manager().getBanner().get()
        val container = Container(context)
        container.setAdVisible(true)

        // When showAd gets a null source, it hides the container.
        unit.showAd(unit.ad.load(unit.settings), container, true)

        assertNull(unit.ad.load(unit.settings))
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun rewardedPreloadThroughTheUnitEndsWithNoAdReady() {
        val manager = manager()
        startAdmob(manager)
        val unit = manager.getRewarded().get()
        var finished = false

        // The callback runs even though nothing loaded, so finished becomes true while isReady
        // stays false.
        unit.onLoaded { finished = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(finished)
        assertFalse(unit.isReady)
    }
}
