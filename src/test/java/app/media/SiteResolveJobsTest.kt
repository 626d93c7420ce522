package app.media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.webkit.WebView
import app.adblock.AdBlocker
import app.webscraper.WebViewScraper
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.downloader.model.FileInfo
import com.code.app.view.download.DownloadInputView
import com.code.app.view.download.DownloadListFragment
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.LocalServer
import standin.server.MediaHosts

/** Runs the main looper until the condition holds (60 s at most); also RedditResolveTest's. */
internal fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * J1a: a link to a post, typed on the main screen and sent with the download button, opens the
 * download dialog (DownloadInputController), whose media loader hands it to the site's chain; the
 * dialog lists the files that the post offers, or shows the chain's error for a post that does not
 * exist. Servers are the stand-ins of stubs/standin/server; a page scraped in a web view gets its
 * answer through the JavaScript interface that the scraper registered.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [LoadingWebViewShadow::class])
class SiteResolveJobsTest {
    private lateinit var hosts: MediaHosts
    private lateinit var activity: MainActivity

    @Before
    fun startApplication() {
        LocalServer.start()
        // started in the sandbox, whose security providers its TLS uses
        hosts = MediaHosts.start()
        AppConfigHolder.appConfig = AppConfig()
        val app = AppStart.start()
        online(app)
        LoadingWebViewShadow.LOADED.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { AppConfigHolder.appConfig.versionCode == 1 }
    }

    /** The device has a Wi-Fi connection with internet. */
    private fun online(app: android.app.Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Types the link on the main screen, presses the download button and waits until the dialog
     * lists files or shows an error; each page loaded in a web view is answered by [page].
     */
    private fun resolve(link: String, page: ((WebView, String) -> Unit)? = null): DownloadInputView {
        LoadingWebViewShadow.LOADED.clear()
        val list = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST) as DownloadListFragment
        list.requireView().findViewById<EditText>(R.id.etInput).setText(link)
        list.requireView().findViewById<Button>(R.id.btnDownload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = list.urlDisposable!!.inputView!!
        val fetching = activity.getString(R.string.message_download_fetching_file_info)
        var answered = 0
        idleUntil {
            while (page != null && answered < LoadingWebViewShadow.LOADED.size) {
                val webView = LoadingWebViewShadow.LOADED[answered++]
                page(webView, shadowOf(webView).lastLoadedUrl)
            }
            view.adapter.itemCount > 0 || view.tvFileInfo.text.toString() != fetching
        }
        return view
    }

    /** The page's parser script hands back [answer] through the scraper's JavaScript interface. */
    private fun answer(webView: WebView, answer: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("DATAPARSER") as WebViewScraper.ParserJsBridge
        bridge.onResult(answer, "FINISHED_LOAD")
    }

    /** The page of a post of [site] as the stand-in computes it from the made-up posts. */
    private fun pageOf(site: String): (WebView, String) -> Unit = { webView, url -> answer(webView, hosts.pageAnswer(site, url)) }

    private fun urls(view: DownloadInputView): List<String> =
        (0 until view.adapter.itemCount).map { (view.adapter.getItem(it) as FileInfo).url }

    /** What the dialog shows when the chain fails with an error it has no own message for. */
    private fun fetchError(): String =
        activity.getString(R.string.message_download_fetch_file_error) + ":\n\n" + activity.getString(R.string.error_download_social_media_info)

    @Test
    fun instagramPostGivesItsPhotoAndVideo() {
        val view = resolve("https://www.instagram.com/p/MadeUpAlbum2/?utm_source=ig_web_copy_link")
        assertEquals(listOf(hosts.fileUrl("photo2001.jpg"), hosts.fileUrl("clip2002.mp4")), urls(view))
        // each file of the carousel carries the post's caption, its download's caption
        assertEquals(listOf("Two made-up photos #madeup #album", "Two made-up photos #madeup #album"),
            (0 until view.adapter.itemCount).map { (view.adapter.getItem(it) as FileInfo).title })
        // the host answers 404 (retrofit's HttpException)
        assertEquals(fetchError(), resolve("https://www.instagram.com/p/NoSuchPost9/").tvFileInfo.text.toString())
    }

    @Test
    fun facebookPostGivesItsVideo() {
        val view = resolve("https://www.facebook.com/madeup/videos/fb101/", pageOf("facebook"))
        assertEquals(listOf(hosts.fileUrl("fb101.mp4")), urls(view))
        // "FBD could not find media file"
        assertEquals(fetchError(), resolve("https://www.facebook.com/madeup/videos/fb999/", pageOf("facebook")).tvFileInfo.text.toString())
    }

    @Test
    fun tiktokPostGivesItsVideo() {
        val view = resolve("https://www.tiktok.com/@madeup/video/7001001", pageOf("tiktok"))
        assertEquals(listOf(hosts.fileUrl("tt7001001.mp4")), urls(view))
        assertEquals(fetchError(), resolve("https://www.tiktok.com/@madeup/video/7009999", pageOf("tiktok")).tvFileInfo.text.toString())
    }

    @Test
    fun twitterPostGivesEachVariantOfItsVideo() {
        val page: (WebView, String) -> Unit = { webView, url ->
            // the tweet's page loads its video's master playlist, a resource the selector watches
            if (url.endsWith("/tw101")) shadowOf(webView).webViewClient.onLoadResource(webView, hosts.fileUrl("tw101.m3u8"))
            answer(webView, "[]")
        }
        val view = resolve("https://twitter.com/madeup/status/tw101", page)
        assertEquals(listOf(hosts.fileUrl("tw101_720.m3u8"), hosts.fileUrl("tw101_360.m3u8")), urls(view))
        // "Twitter could not find media file"
        assertEquals(fetchError(), resolve("https://twitter.com/madeup/status/tw999", page).tvFileInfo.text.toString())
    }

    @Test
    fun pinterestShortLinkGivesThePinsImage() {
        // pin.it redirects to the pin's page, which the web view loads
        val view = resolve("https://pin.it/MadeUpPin", pageOf("pinterest"))
        assertEquals(listOf(hosts.fileUrl("pin9001.jpg")), urls(view))
        assertEquals(fetchError(), resolve("https://www.pinterest.com/pin/9999/", pageOf("pinterest")).tvFileInfo.text.toString())
    }

    @Test
    fun twitchVideoGivesItsVideoWithTheTitleFromHelix() {
        // OAuth token, then Helix's video, then the video's page in the web view
        val view = resolve("https://www.twitch.tv/videos/5001", pageOf("twitch"))
        assertEquals(listOf(hosts.fileUrl("tv5001.mp4")), urls(view))
        assertEquals("A made-up stream", (view.adapter.getItem(0) as FileInfo).title)
        // a live stream's quality list ends with its audio-only entry, named in words
        val live = resolve("https://www.twitch.tv/videos/5001") { webView, _ ->
            answer(webView, "[{\"url\":\"" + hosts.fileUrl("tw101.m3u8") + "\",\"isVideo\":true,\"isLiveStream\":true}]")
        }
        assertEquals("Audio only", (live.adapter.getItem(0) as FileInfo).children!!.last().resolution)
        // "TwitchService could not find media file"
        assertEquals(fetchError(), resolve("https://www.twitch.tv/videos/5999", pageOf("twitch")).tvFileInfo.text.toString())
    }

    @Test
    fun redditPostGivesItsVideo() {
        val view = resolve("https://www.reddit.com/r/madeup/comments/rd101/a_made_up_clip/", pageOf("reddit"))
        assertEquals(listOf(hosts.fileUrl("rd101.mp4")), urls(view))
        val missing = resolve("https://www.reddit.com/r/madeup/comments/rd999/no_such_post/", pageOf("reddit"))
        assertEquals(activity.getString(R.string.message_download_fetch_file_error) + ":\n\n" +
            activity.getString(R.string.error_media_not_found_message) + "\n\nCould not find media file", missing.tvFileInfo.text.toString())
    }

    @Test
    fun scrapingWebViewRefusesTheHostsOfTheServedBlockList() {
        // the start-up work has downloaded pgl.yoyo.org's list (the stand-in's adservers.txt) and read it
        idleUntil { AdBlocker.INSTANCE.isBlockedHost("ads.standin-adnetwork.test") }
        val refused = mutableListOf<Boolean>()
        resolve("https://www.facebook.com/madeup/videos/fb101/") { webView, url ->
            val client = shadowOf(webView).webViewClient
            // a listed host and its subdomains get an empty answer and no navigation; another host goes on
            refused += client.shouldInterceptRequest(webView, "https://ads.standin-adnetwork.test/banner.js") != null
            refused += client.shouldOverrideUrlLoading(webView, "https://cdn.tracker.standin-metrics.test/pixel?x=1")
            refused += client.shouldInterceptRequest(webView, "https://www.standin-adnetwork.test/video.mp4") != null
            refused += client.shouldOverrideUrlLoading(webView, "https://www.standin-adnetwork.test/video.mp4")
            pageOf("facebook")(webView, url)
        }
        assertEquals(listOf(true, true, false, false), refused)
    }
}
