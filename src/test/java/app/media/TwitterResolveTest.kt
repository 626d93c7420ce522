package app.media

import android.app.Application
import com.code.data.model.webview.WebViewResult
import com.code.data.utils.DataUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scheduler.MainThreadSchedulerFactory
import standin.server.MediaHosts

/**
 * The Twitter web-view scrape hands each resource the tweet's page loads to TwitterResultHandler
 * (WebViewScraper reports it as "LOAD_RESOURCE"). A video tweet loads an HLS master playlist: the
 * handler fetches it and emits one video per variant, with the variant's resolution and its URL
 * made absolute against the playlist's folder. The playlist comes from the stand-in file server,
 * built from the made-up tweet in posts/twitter.json.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwitterResolveTest {
    private lateinit var hosts: MediaHosts
    private lateinit var deps: PinResolverDeps
    private val emitted = mutableListOf<Triple<WebViewResult?, Throwable?, Boolean>>()
    private val emitter = object : sk.q_2<WebViewResult?, Throwable?, Boolean, hk.k_2> {
        override fun a(p1: WebViewResult?, p2: Throwable?, p3: Boolean): Any {
            emitted.add(Triple(p1, p2, p3))
            return hk.k_2.a
        }
    }

    @Before
    fun setUp() {
        hosts = MediaHosts.start()
        val app = RuntimeEnvironment.getApplication()
        // The component's binding: app.media.ProviderFactory kind 2.
        deps = PinResolverDeps(app, MainThreadSchedulerFactory().get(), DataUtils(Gson()))
    }

    @Test
    fun masterPlaylistGivesOneVideoPerVariant() {
        val handler = TwitterResultHandler(tk.o_2(), deps, emitter)
        handler.d(hosts.fileUrl("tw101.m3u8"), "https://twitter.com/madeup/status/tw101", "LOAD_RESOURCE", true)

        val videos = emitted.filter { !it.third }.map { it.first!! }
        assertEquals(listOf("1280x720", "640x360"), videos.map { it.resolution })
        assertEquals(listOf(hosts.fileUrl("tw101_720.m3u8"), hosts.fileUrl("tw101_360.m3u8")), videos.map { it.url })
        assertTrue(videos.all { it.isVideo })
        // The last call of the load completes the scrape without an error.
        assertEquals(Triple<WebViewResult?, Throwable?, Boolean>(null, null, true), emitted.last())
    }

    @Test
    fun pageWithoutMediaEndsWithAnError() {
        val handler = TwitterResultHandler(tk.o_2(), deps, emitter)
        // The page's parser script finds nothing: an empty result list, then the page finishes.
        handler.d("[]", "https://twitter.com/madeup/status/tw999", "FINISHED_LOAD", true)

        assertEquals(1, emitted.size)
        val (result, error, finished) = emitted[0]
        assertNull(result)
        assertTrue(finished)
        assertTrue(error is IllegalStateException)
        assertEquals("Twitter could not find media file", error!!.message)
    }
}
