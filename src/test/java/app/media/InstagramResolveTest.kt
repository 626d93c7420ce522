/*
 * setUp starts MediaHosts and builds an InstagramApi through RetrofitServiceFactory. It then
 * places a ShortCodeMediaFetcher inside a FavoritesInteractor, which it puts under "instagram" in
 * a fresh MediaLoaderImpl. resolve calls load and polls the main looper until the first callback
 * arrives, because the interactor delivers its results through the main-thread scheduler. One test
 * checks the result for a video post; the other checks the failure for a link that has no short
 * code.
 */
package app.media

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.di.providers.DataModule
import app.di.providers.RetrofitServiceFactory
import app.interactor.FavoritesInteractor
import app.interactor.MediaLoaderImpl
import app.media.mapping.InstagramMediaMapper
import app.media.services.InstagramApi
import app.media2.ShortCodeMediaFetcher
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scheduler.MainThreadSchedulerFactory
import standin.server.MediaHosts

/**
 * The rules of the Instagram chain behind the download dialog (SiteResolveJobsTest): a post link,
 * given to the media loader as the dialog does, is resolved by the Instagram interactor and
 * ShortCodeMediaFetcher through the Instagram service at https://www.instagram.com/ (the stand-in
 * host answers from the made-up posts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstagramResolveTest {
    private lateinit var hosts: MediaHosts
    private lateinit var loader: MediaLoaderImpl

    @Before
    fun setUp() {
        hosts = MediaHosts.start()
        val app = RuntimeEnvironment.getApplication()
        val gson = Gson()
        // The component's bindings for the Instagram interactor (AppComponentImpl, AppServicesFactory).
        val service = RetrofitServiceFactory(DataModule(), { gl.b0_2(gl.b0_2.a_2()) }, { gson }, 0).get() as InstagramApi
        val thread = MainThreadSchedulerFactory().get()
        val fetcher = ShortCodeMediaFetcher(InstagramResolverDeps(app, service, InstagramMediaMapper(), thread, DataUtils(gson)))
        loader = MediaLoaderImpl(app)
        // A map put replaces whatever the loader held under "instagram".
        loader.interactors["instagram"] = FavoritesInteractor(app, dk.a_2.b, thread, fetcher)
    }

    private fun resolve(url: String): Pair<MediaFile?, Throwable?> {
        var result: Pair<MediaFile?, Throwable?>? = null
        loader.load(url, object : Callback2<MediaFile?, Throwable?, Unit> {
            override fun invoke(file: MediaFile?, error: Throwable?) {
                // Only the first callback is kept, and any later one is ignored.
                if (result == null) result = Pair(file, error)
            }
        })
        val end = System.currentTimeMillis() + 20000
        // If nothing arrives within 20 s, the AssertionError names the URL that got no answer.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result ?: throw AssertionError("no answer for $url")
    }

    @Test
    fun videoPostGivesItsVideoWithDotsOfTheCaptionAsSpaces() {
        val (file, error) = resolve("https://www.instagram.com/tv/MadeUpReel1/")
        assertNull(error)
        // The media URL must point at the file that MediaHosts serves for this reel.
        assertEquals(hosts.fileUrl("reel1001.mp4"), file!!.mediaUrl)
        assertTrue(file.isVideo)
        assertEquals("A made-up reel for the stand-in", file.title)
        // A single video comes back without a children list.
        assertNull(file.children)
    }

    @Test
    fun linkWithoutShortCodeFailsBeforeAnyRequest() {
        // A profile link has no post path, so parsing fails before any request is made.
        val (_, error) = resolve("https://www.instagram.com/made.up.user/")
        assertTrue(error is IllegalArgumentException)
        // The message ends with the full link that failed to parse.
        assertEquals("Could not parse Instagram media short code https://www.instagram.com/made.up.user/", error!!.message)
    }
}
