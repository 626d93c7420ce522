package app.media

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.webkit.WebView
import app.interactor.HistoryInteractor
import app.interactor.MediaLoaderImpl
import app.media.mapping.WebViewMediaMapper
import app.media.services.KeysProfileOne
import app.media2.WebViewMediaRepository
import app.webscraper.WebViewScraper
import com.code.data.utils.DataUtils
import com.code.domain.app.model.MediaFile
import com.google.gson.Gson
import functions.Callback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import scheduler.MainThreadSchedulerFactory
import standin.server.MediaHosts
import com.code.domain.app.model.AppConfig
import config.AppConfigHolder

/**
 * A Reddit post link, given to the media loader as the download dialog does, goes to the
 * default (Reddit/Tumblr) interactor and WebViewMediaRepository, which scrapes the post's page in a
 * web view with the selector's scripts. The page cannot run here: the scrape runs up to loadUrl
 * and the test hands the page's answer (computed by the stand-in server from its made-up posts)
 * in through the JavaScript interface that the scraper registered.
 */
@RunWith(com.code.app.AppTestRunner::class)
@Config(application = Application::class, shadows = [LoadingWebViewShadow::class])
class RedditResolveTest {
    private lateinit var hosts: MediaHosts
    private lateinit var loader: MediaLoaderImpl

    @Before
    fun setUp() {
        // EncryptUtils reads its key from the native library, as after MainApplication's start.
        System.loadLibrary("native-lib")
        hosts = MediaHosts.start()
        LoadingWebViewShadow.LOADED.clear()
        val app = RuntimeEnvironment.getApplication()
        val gson = Gson()
        // The config that the app loads from its server (AppConfigManager) holds the Reddit selector.
        AppConfigHolder.appConfig = gson.fromJson(hosts.servedConfig(), AppConfig::class.java)
        val thread = MainThreadSchedulerFactory().get()
        // The component's bindings: ServiceFactory kind 0 (ApiResolverDeps) and createHistoryInteractor.
        val deps = ApiResolverDeps(app, gl.b0_2(gl.b0_2.a_2()), thread, DataUtils(gson), WebViewMediaMapper(), KeysProfileOne())
        loader = MediaLoaderImpl(app)
        online(app)
        loader.interactors["reddit"] = HistoryInteractor(app, dk.a_2.b, thread, WebViewMediaRepository(deps))
    }

    /** The device has a Wi-Fi connection with internet. */
    private fun online(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Loads the link, answers the page with the given result and returns what the loader calls back. */
    private fun resolve(link: String, answer: String): Pair<MediaFile?, Throwable?> {
        var result: Pair<MediaFile?, Throwable?>? = null
        loader.load(link, object : Callback2<MediaFile?, Throwable?, Unit> {
            override fun invoke(file: MediaFile?, error: Throwable?) {
                if (result == null) result = Pair(file, error)
            }
        })
        // Each scrape (the first and the resolver's retries) loads the page in a new web view.
        var answered = 0
        idleUntil {
            while (answered < LoadingWebViewShadow.LOADED.size) {
                val webView: WebView = LoadingWebViewShadow.LOADED[answered++]
                val shadow = shadowOf(webView) as ShadowWebView
                val bridge = shadow.getJavascriptInterface("DATAPARSER") as WebViewScraper.ParserJsBridge
                bridge.onResult(answer, "FINISHED_LOAD")
            }
            result != null
        }
        return result ?: throw AssertionError("no answer for $link")
    }

    @Test
    fun postLinkGivesTheVideoThatThePageShows() {
        val link = "https://www.reddit.com/r/madeup/comments/rd101/a_made_up_clip/"
        val (file, error) = resolve(link, hosts.pageAnswer("reddit", link))
        // The scraper opened the post's page itself.
        assertTrue(LoadingWebViewShadow.LOADED.all { (shadowOf(it) as ShadowWebView).lastLoadedUrl.let { url -> url == link || url.startsWith("javascript:") } })
        assertNull(error)
        assertEquals(hosts.fileUrl("rd101.mp4"), file!!.mediaUrl)
        assertEquals(hosts.fileUrl("rd101.jpg"), file.thumbUrl)
        assertTrue(file.isVideo)
        assertEquals("A made-up clip.of the stand-in", file.title)
        assertEquals(1280, file.dimensions!!.width)
    }

    @Test
    fun pageWithoutMediaFailsWithMediaNotFound() {
        val link = "https://www.reddit.com/r/madeup/comments/rd999/no_such_post/"
        val (file, error) = resolve(link, hosts.pageAnswer("reddit", link))
        assertNull(file)
        assertTrue(error is app.fetch.MediaNotFoundException)
        assertEquals("Could not find media file", error!!.message)
    }

    @Test
    fun offlineDeviceFailsBeforeAnyPageIsLoaded() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val error = try {
            loader.load("https://www.reddit.com/r/madeup/comments/rd101/a_made_up_clip/", object : Callback2<MediaFile?, Throwable?, Unit> {
                override fun invoke(file: MediaFile?, error: Throwable?) {}
            })
            null
        } catch (e: Throwable) {
            e
        }
        assertTrue(error is app.fetch.NetworkException)
        assertTrue(LoadingWebViewShadow.LOADED.isEmpty())
    }
}
