/*
 * Boots the app through AppStart against the LocalServer config endpoint and checks the main
 * screen in two cases: a served config, and a config request answered with 500. Each test resets
 * the server so that hit counts start at zero, and it also resets the static config holder. The
 * tests poll the main looper with waitFor until the background work reaches the expected state.
 * The passing case prints a text dump of the tabs, fragments, texts and list sizes.
 */
package com.code.app

import android.os.Looper
import com.video.downloadvideoforfacebookandinstagram.R
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.code.app.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.code.domain.app.model.AppConfig
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.LocalServer

/**
 * The program's start: MainApplication (from the manifest) and the launcher activity, with the
 * config served by the local stand-in server. Prints what the main screen shows.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
// the failing-config test first: a config fetch still in flight from the other test would reach the
// static holder during it
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the class; each test calls start again to get the server handle it
            // resets.
            LocalServer.start()
        }
    }

    @Before
    fun startApplication() {
        // the holder is static: each test starts from the default config, as a new process does
        AppConfigHolder.appConfig = AppConfig()
        // Destroys the previous test's download service and binds a new one, so that the earlier
        // service's work does not carry over.
        AppStart.start()
    }

    @Test
    fun startReachesMainScreenWithDownloadListAndMoreTab() {
        val server = LocalServer.start()
        // Reset before the activity is built, so the hit count checked below comes from this
        // start.
        server.reset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MainApplication
        // All three must hold: the config was requested, the served config (versionCode 1)
        // replaced the default, and the start-up work set a pending reward name. After 10 s the
        // wait gives up and the asserts fail.
        waitFor { server.hits(LocalServer.CONFIG_PATH) > 0 && AppConfigHolder.appConfig.versionCode == 1 && app.appSettings.pendingRewardName.isNotEmpty() }
        // the start-up work (InitializeLambda) ran: the installation id reached the reward manager
        assertTrue(app.appSettings.pendingRewardName.isNotEmpty())

        val manager = activity.supportFragmentManager
        assertNotNull(manager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST))
        assertNotNull(manager.findFragmentByTag(MainActivity.TAG_MORE))
        assertEquals(1, AppConfigHolder.appConfig.versionCode)
        // The dump goes only to the test log; nothing asserts on it.
        println(describe(activity))
    }

    @Test
    fun configThatCannotBeLoadedKeepsTheDefaultConfig() {
        val server = LocalServer.start()
        server.reset()
        // Config requests answer 500 until the reset at the end.
        server.fail(LocalServer.CONFIG_PATH, 500)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits only for the request to reach the server, not for the app to handle the failed
        // answer.
        waitFor { server.hits(LocalServer.CONFIG_PATH) > 0 }
        // The default config's versionCode is not 1, so this shows that the failed answer left the
        // default in place.
        assertTrue(AppConfigHolder.appConfig.versionCode != 1)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST))
        // Reset again so that the failure does not reach a later test on the same server.
        server.reset()
    }

    /**
     * Same polling as idleUntil, but with a 10 s limit and 50 ms pauses; the last idle runs
     * whatever the final check left queued.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun describe(activity: MainActivity): String {
        val out = StringBuilder("Main screen\n")
        // Only the bottom navigation's menu titles are listed, in menu order.
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        out.append("  tabs:")
        for (i in 0 until tabs.size()) out.append(' ').append(tabs.getItem(i).title)
        out.append('\n')
        for (tag in listOf(MainActivity.TAG_DOWNLOAD_LIST, MainActivity.TAG_MORE)) {
            // Both fragments are expected to be present; a missing one throws here.
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)!!
            out.append("  ").append(tag).append(if (fragment.isHidden) " (hidden)" else " (shown)").append('\n')
            // A fragment without a view adds only its shown or hidden line.
            fragment.view?.let { appendTexts(it, out, "    ") }
        }
        return out.toString()
    }

    private fun appendTexts(view: View, out: StringBuilder, indent: String) {
        // Only visible views are walked, so an invisible or gone parent hides its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out.append(indent).append(view.text).append('\n')
        // A RecyclerView is reported by item count, and since it is also a ViewGroup, its attached
        // child rows are walked as well.
        if (view is RecyclerView) out.append(indent).append("list: ").append(view.adapter?.itemCount ?: 0).append(" items\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) appendTexts(view.getChildAt(i), out, indent)
    }
}
