/*
 * Runs AdmobOpenAppAd under Robolectric with a plain Application. It checks what starting an
 * app-open ad does when personalized ads are off and when they are on. Each case builds the ad on
 * its own lifecycle and moves that lifecycle to started.
 */
package com.quatera.lib.admobads

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ads2.AdSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdmobOpenAppAdTest {
    private val app: Application = RuntimeEnvironment.getApplication().also {
        // The device ID is written into the secure settings once, when the test instance is
        // created, before any ad is built.
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /**
     * Every setting is fixed except isPersonalized, the only input that differs between the two
     * tests.
     */
    private fun settings(personalized: Boolean) = object : AdSettings {
        override fun isTestMode() = false
        override fun isLoading() = false
        override fun getTimeout() = 0
        override fun reset() {}
        override fun getMaxRetries() = 5
        override fun isPersonalized() = personalized
    }

    private fun startWith(settings: AdSettings): AdmobOpenAppAd {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // The ad is built while the lifecycle is still in its initial state. Only the ON_START
        // event that follows moves it to started, and idling the main looper runs the work that
        // start queues.
        val ad = AdmobOpenAppAd(app, owner.lifecycle, hashMapOf("admob_openapp_id" to "open-unit"), settings, emptyList(), null)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idle()
        return ad
    }

    @Test
    fun startWithoutPersonalizedAdsRequestsNothing() {
        val ad = startWith(settings(false))
        assertNull(ad.loadCallback)
        assertFalse(ad.isAdAvailable)
    }

    @Test
    fun startFetchesAnAdAndANoFillLeavesNoneToShow() {
        val ad = startWith(settings(true))
        assertNotNull(ad.loadCallback)
        assertNull(ad.appOpenAd)
        assertFalse(ad.isAdAvailable)
    }
}
