package com.code.app.ads

import android.app.Application
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import admob.adapter.AdmobAdapterProvider
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.ads2.AdAdapterFactory
import app.ads2.AdSettings
import app.ads2.AdSettings2
import app.ads3.AdsController
import app.chartboost.ChartboostAdapter
import app.di.AppComponentImpl
import app.reward.RewardAdManager
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.MainApplication
import com.code.app.view.custom.EmptyMessageView
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.quatera.lib.admobads.AdmobOpenAppAd
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.LocalServer

/**
 * The ads from the program's start. The app's AdSettings answers isPersonalized() false, so the
 * code keeps its ads off: the app-open ad and the banners request nothing, and AppAdManager.loadAds
 * starts no network. The gift box's rewarded ad is shown by RewardAdManager whenever its unit
 * holds a ready source; that test starts the networks on the app's own ad manager, as loadAds would.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AdJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    private lateinit var app: MainApplication

    @Before
    fun startApplication() {
        AppConfigHolder.appConfig = AppConfig()
        app = AppStart.start()
        LocalServer.start().reset()
    }

    /** The launcher activity, once the config has loaded and the ads have been set up from it. */
    private fun startMainScreen(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { AppConfigHolder.appConfig.versionCode == 1 && controller.get().bannerAdContainer.visibility == View.VISIBLE }
        return controller
    }

    @Test
    fun appOpenAdFollowsTheStartedActivityAndRequestsNoAdWhileAdsAreOff() {
        // Robolectric installs none of the manifest's content providers: lifecycle-process's, which
        // a device runs at start, makes ProcessLifecycleOwner (the open ad's lifecycle) follow the activities
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process")
        val controller = startMainScreen()
        val field = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        val openAds = (field.get(app) as List<*>).filterIsInstance<AdmobOpenAppAd>()

        assertEquals(1, openAds.size)
        val openAd = openAds[0]
        assertSame(controller.get(), openAd.currentActivity)
        // the process lifecycle that the open ad observes follows the started activity
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        assertEquals("standin-admob-openapp", openAd.adInfo.adUnitId)
        // the window gains focus: the ad would be shown or fetched now
        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(openAd.loadCallback)
        assertFalse(openAd.isAdAvailable)
        assertFalse(AdmobOpenAppAd.isShowingAd)
    }

    @Test
    fun bannerAndEmptyListPanelShowTheirContainersWithoutAdWhileAdsAreOff() {
        // a device on Wi-Fi: the empty download list shows its panel
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = startMainScreen().get()
        val panel = activity.findViewById<EmptyMessageView>(R.id.emptyMessage)
        waitFor { panel.visibility == View.VISIBLE }

        val manager = (app.appComponent() as AppComponentImpl).getAdClient()
        assertFalse(manager.isEnabled)
        assertEquals(0, activity.bannerAdContainer.childCount)
        // the native ad renders nothing, so the panel falls back to its MREC banner
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(View.GONE, panel.findViewById<FrameLayout>(R.id.adContainer).visibility)
        val mrec = panel.findViewById<BannerAdContainerView>(R.id.bannerMrec)
        assertEquals(View.VISIBLE, mrec.visibility)
        assertTrue(mrec.useMRec)
        assertEquals(0, mrec.childCount)
    }

    @Test
    fun giftBoxShowsTheRewardedAdOfTheNextSourceAfterANoFillAndRecordsTheReward() {
        val activity = startMainScreen().get()
        val component = app.appComponent() as AppComponentImpl
        val manager = component.getAdClient()
        // the networks that the config's lists name (the served lists are empty: the defaults,
        // admob first), started on the app's ad manager as AppAdManager.loadAds starts them
        val config = AppConfigHolder.appConfig
        val defaults = AppConfig()
        fun list(remote: ArrayList<String>, default: ArrayList<String>) = MainActivity.selectNonEmptyList(activity, remote, default)
        val lists = AdSettings2(list(config.enabledAdSources, defaults.enabledAdSources), list(config.bannerAdSources, defaults.bannerAdSources),
            list(config.fullscreenAdSources, defaults.fullscreenAdSources), list(config.nativeDetailsAdSources, defaults.nativeDetailsAdSources),
            list(config.nativeBannerAdSources, defaults.nativeBannerAdSources), list(config.rewardedAdSources, defaults.rewardedAdSources))
        val settings = manager.adSettings.get() as AdSettings
        AdAdapterFactory.start(AdmobAdapterProvider(), app, settings, app.adAssets.allValues, lists, manager, false, 32, null)
        AdAdapterFactory.start(AdsController(false, 1), activity, settings, app.adAssets.allValues, lists, manager, false, 32, null)
        AdAdapterFactory.start(ChartboostAdapter(), app, settings, app.adAssets.allValues, lists, manager, false, 32, null)
        shadowOf(Looper.getMainLooper()).idle()
        val rewards = component.downloadTaskProvider.get() as RewardAdManager
        assertEquals(listOf("admob", "mopub", "chartboost"), manager.getRewarded().get().adProvider.sources.map { it.adInfo.networkName })

        // the gift box, with no gems yet, first tells how it works
        activity.findViewById<View>(R.id.lottieGiftBox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rewards.rewardStatus.value == true }

        // admob had no fill; the mopub ad was shown and its reward recorded
        assertEquals(true, rewards.rewardStatus.value)
        assertEquals("standin-mopub-reward", rewards.pendingRewardName)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
