package app.media

import android.app.Application
import android.net.ConnectivityManager
import app.interactor.HistoryInteractor
import app.interactor.MediaLoaderImpl
import app.media.mapping.WebViewMediaMapper
import app.media.services.KeysProfileOne
import app.media2.WebViewMediaRepository
import com.code.data.utils.DataUtils
import com.code.domain.app.model.MediaFile
import com.google.gson.Gson
import functions.Callback2
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import scheduler.MainThreadSchedulerFactory
import standin.server.MediaHosts
import com.code.domain.app.model.AppConfig
import config.AppConfigHolder

/**
 * The offline branch of the Reddit/Tumblr chain behind the download dialog (SiteResolveJobsTest): a
 * Reddit post link, given to the media loader as the dialog does, goes to the default interactor
 * and WebViewMediaRepository, which fails before it loads any page when the device is offline.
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
        loader.interactors["reddit"] = HistoryInteractor(app, dk.a_2.b, thread, WebViewMediaRepository(deps))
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
