package com.code.app.view.more.settings

import android.app.AlarmManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.view.download.AutoDownloadService
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

/**
 * Turning auto-download on in the settings starts the clipboard watcher; a copied link of a
 * supported site brings up the download dialog for it; the notification's action stops the watcher.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AutoDownloadJobTest {
    @Before
    fun startApplication() {
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
    }

    @Test
    fun copiedLinkOfSupportedSiteOpensTheDownloadDialogUntilTheNotificationStopsTheWatcher() {
        val app = AppStart.start()
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_more
        idle()
        main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_MORE)!!.requireView()
            .findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        while (shadowOf(app).nextStartedService != null) Unit

        // on by default: off, then on again (the screen hides it from API 28; its value still counts)
        val auto = fragment.findPreference<Preference>(settings.getString(R.string.pref_key_download_auto_url_copied))!!
        auto.performClick()
        assertNull(shadowOf(app).nextStartedService)
        auto.performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(AutoDownloadService::class.java.name, started.component!!.className)
        val serviceController = Robolectric.buildService(AutoDownloadService::class.java, started).create().startCommand(0, 1)
        val service = serviceController.get()
        assertTrue(service === AutoDownloadService.instance)
        settings.finish()

        // a link of a supported site is copied while the app is in the background
        mainController.pause().stop()
        val link = "https://www.instagram.com/p/CAbCdEfGhIj/"
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", link))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        mainController.newIntent(opened).restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val controller = main.downloadListFragment.urlDisposable
        assertNotNull(controller)
        assertTrue(controller!!.dialog!!.isShowing)
        assertEquals(link, controller.inputView!!.etDownloadURL.text.toString())

        // the foreground notification's action stops the watcher
        val notification = shadowOf(service).lastForegroundNotification
        app.sendBroadcast(shadowOf(notification.actions[0].actionIntent).savedIntent)
        idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(AutoDownloadService.instance)
        // and it stays stopped: its end arranges no restart
        serviceController.destroy()
        assertTrue(restartAlarms(app).isEmpty())
    }

    @Test
    fun swipingTheAppAwayEndsTheWatcherWhoseOneRestartBringsItBackInTheForeground() {
        val app = AppStart.start()
        val controller = Robolectric.buildService(AutoDownloadService::class.java).create().startCommand(0, 1)
        controller.get().onTaskRemoved(null)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
        val restarted = Robolectric.buildService(AutoDownloadService::class.java, shadowOf(restartAlarms(app).single().operation).savedIntent)
            .create().startCommand(0, 2)
        assertTrue(restarted.get() === AutoDownloadService.instance)
        assertNotNull(shadowOf(restarted.get()).lastForegroundNotification)
        restarted.destroy()
    }

    private fun restartAlarms(app: Context) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AutoDownloadService::class.java.name }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
