package com.code.app.view.more.settings

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import app.downloader.FetchDownloadManager
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.downloader.manager.DownloadService
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** J13: the settings screen, opened from the More tab's toolbar, and what its preferences drive. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingsJobTest {
    @Before
    fun startApplication() {
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
    }

    @Test
    fun settingsOpenFromMoreTabAndReachTheDownloadService() {
        val settings = openSettings()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        val prefs = PreferenceManager.getDefaultSharedPreferences(settings)

        val threads = fragment.findPreference<ListPreference>(settings.getString(R.string.pref_key_download_threads))!!
        if (threads.callChangeListener("5")) threads.value = "5"
        click(fragment, R.string.pref_key_download_wifi_only)
        click(fragment, R.string.pref_key_sync_gallery)
        assertEquals("5", prefs.getString(settings.getString(R.string.pref_key_download_threads), null))
        assertEquals("5", threads.summary)

        val manager = DownloadService.instance!!.downloadManager as FetchDownloadManager
        waitFor { manager.downloadConfig.maxConcurrentDownloads == 5 && manager.downloadConfig.isUseWifiOnly && !manager.downloadConfig.isSyncGallery }
        assertEquals(5, manager.downloadConfig.maxConcurrentDownloads)
        assertTrue(manager.downloadConfig.isUseWifiOnly)
    }

    private fun openSettings(): SettingsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_more
        idle()
        val more = main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_MORE)!!
        more.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    private fun click(fragment: SettingsActivity.SettingsFragment, key: Int) {
        fragment.findPreference<Preference>(fragment.getString(key))!!.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        idle()
    }
}
