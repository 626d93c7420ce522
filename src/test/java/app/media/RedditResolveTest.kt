/*
 * Starts the local servers and the app, waits for the served config, then strips the active
 * network of every capability before a Reddit link is typed into the download list and sent. The
 * test waits for the dialog's status text to leave the fetching message, then checks the composed
 * error text and that the web view recorder stayed empty.
 */
package app.media

import android.net.ConnectivityManager
import android.widget.Button
import android.widget.EditText
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.view.download.DownloadListFragment
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.LocalServer
import standin.server.MediaHosts

/**
 * The offline branch of the Reddit/Tumblr chain behind the download dialog (SiteResolveJobsTest): a
 * Reddit post link typed on the main screen of an offline device goes to WebViewMediaRepository,
 * which fails before it loads any page; the dialog shows that the network is not connected.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [LoadingWebViewShadow::class])
class RedditResolveTest {
    @Test
    fun offlineDeviceShowsTheNetworkErrorBeforeAnyPageIsLoaded() {
        LocalServer.start()
        MediaHosts.start()
        // The holder is static, so it is reset to the default config before the app starts;
        // versionCode reaching 1 below shows that the served config replaced it.
        AppConfigHolder.appConfig = AppConfig()
        // AppStart sets the device id and binds the download service before the activity is built.
        val app = AppStart.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { AppConfigHolder.appConfig.versionCode == 1 }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities with no transport and no capability, unlike SiteResolveJobsTest.online,
        // which adds Wi-Fi and internet; the expected message below is the one for a network that
        // is not connected.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Cleared after launch and after the network change, so that only loads caused by the
        // download attempt are recorded.
        LoadingWebViewShadow.LOADED.clear()

        val list = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST) as DownloadListFragment
        list.requireView().findViewById<EditText>(R.id.etInput).setText("https://www.reddit.com/r/madeup/comments/rd101/a_made_up_clip/")
        list.requireView().findViewById<Button>(R.id.btnDownload).performClick()
        // Both are expected to be set once the click has opened the dialog; a null fails the test
        // here.
        val view = list.urlDisposable!!.inputView!!
        val fetching = activity.getString(R.string.message_download_fetching_file_info)
        // Waits at most 60 s; if the text never changes, the equality below fails showing the
        // fetching text.
        idleUntil { view.tvFileInfo.text.toString() != fetching }
        // The expected text joins the generic fetch error, the network problem string and the
        // chain's own message, separated by blank lines.
        assertEquals(activity.getString(R.string.message_download_fetch_file_error) + ":\n\n" + activity.getString(R.string.error_network_problem) +
            "\n\nNetwork is not connected", view.tvFileInfo.text.toString())
        // Empty means the chain failed before any page load; javascript: loads would not be
        // recorded anyway.
        assertTrue(LoadingWebViewShadow.LOADED.isEmpty())
    }
}
