package com.code.app.view.more.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import app.di.AppComponentImpl
import com.code.app.AppStart
import com.code.app.MainApplication
import okhttp3.Request
import com.code.app.AppTestRunner
import com.code.app.view.download.WebSignInFragment
import com.code.app.view.main.MainActivity
import com.code.data.utils.EncryptUtils
import com.code.domain.app.model.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import standin.server.LocalServer
import java.net.URL

/**
 * A site whose config asks for a login shows the sign-in prompt; the web sign-in page saves
 * the cookies that match the config's pattern; later requests to the site carry them; clearing the
 * sign-in in the settings drops them.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SignInJobTest {
    private val loginUrl = "https://www.instagram.com/accounts/login/"

    @Before
    fun startApplication() {
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
    }

    @Test
    fun signInSavesTheMatchingCookiesThatLaterRequestsCarryUntilSignOut() {
        val server = LocalServer.start()
        server.reset()
        // the served config: Instagram needs a login, with its sign-in page and cookie pattern
        val served = URL("http://127.0.0.1:" + server.port() + LocalServer.CONFIG_PATH).readText()
        val config = JsonParser.parseString(served).asJsonObject
        // the site's sign-in cookies are kept for this machine's server, whose answers show what a request carries
        val site = "http://127.0.0.1:" + server.port() + "/"
        val login = """{"rqLgnUrl":"$loginUrl","rqLgnCDs":["$site"],"rqLgnCSgdIPat":".*sessionid=.*"}"""
        config.addProperty("hasRqLgn", true)
        config.getAsJsonObject("ins").addProperty("rlgnfc", true)
        config.getAsJsonObject("ins").addProperty("rlgnIf", EncryptUtils.encrypt(login))
        server.handle(LocalServer.CONFIG_PATH) { LocalServer.send(it, 200, "application/json", config.toString().toByteArray()) }
        try {
            signInAndOut(server, site, link = "https://www.instagram.com/p/MadeUpReel1/")
        } finally {
            server.handle(LocalServer.CONFIG_PATH) { LocalServer.send(it, 200, "application/json", served.toByteArray()) }
            server.reset()
        }
    }

    private fun signInAndOut(server: LocalServer, site: String, link: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { AppConfigHolder.appConfig.ins?.rlgnInfo != null }

        // a link of the site: the sign-in prompt comes instead of the file list
        main.handleIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link))
        idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(prompt.findViewById<ImageView>(R.id.ivThumb))
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val signIn = main.supportFragmentManager.findFragmentByTag("WebSignInFragment") as WebSignInFragment
        val webView = signIn.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(loginUrl, shadowOf(webView).lastLoadedUrl)

        // the page signs in: it sets its cookies, then the page is shown
        CookieManager.getInstance().setCookie(site, "sessionid=s3cr3t")
        CookieManager.getInstance().setCookie(site, "csrftoken=t0k3n")
        shadowOf(webView).webViewClient.onPageCommitVisible(webView, "https://www.instagram.com/")
        idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        assertTrue(prefs.getString("127.0.0.1", "")!!.contains("sessionid=s3cr3t"))
        assertNull(main.supportFragmentManager.findFragmentByTag("WebSignInFragment"))

        // a later request to the site through the app's HTTP client carries the saved cookie
        var sent: String? = null
        server.handle("/feed") { sent = it.requestHeaders.getFirst("Cookie"); LocalServer.send(it, 200, "text/plain", "ok".toByteArray()) }
        val client = ((main.application as MainApplication).appComponent() as AppComponentImpl).okHttpClientProvider.get()
        client.newCall(Request.Builder().url(site + "feed").build()).execute().close()
        assertTrue(sent!!.contains("sessionid=s3cr3t"))

        // sign-out from the settings drops the saved cookies and the web view's
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_more
        idle()
        main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_MORE)!!.requireView()
            .findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        val clear = fragment.findPreference<Preference>(settings.getString(R.string.pref_key_clear_sign_in))!!
        assertTrue(clear.isVisible)
        clear.performClick()
        idle()
        assertNull(prefs.getString("127.0.0.1", null))
        assertNull(CookieManager.getInstance().getCookie(site))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        idle()
    }
}
