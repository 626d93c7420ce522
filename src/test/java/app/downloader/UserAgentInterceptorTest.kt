/*
 * Builds an OkHttp client in which UserAgentInterceptor runs first. A second interceptor then
 * records the User-Agent it receives and returns a 200 response itself, so no connection is ever
 * made. The request arrives carrying the agent "old", and the test expects it to be replaced by an
 * agent built from the device's build values.
 */
package app.downloader

import android.os.Build
import org.robolectric.RuntimeEnvironment
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserAgentInterceptorTest {
    @Test
    fun replacesUserAgentWithDeviceAgent() {
        var seen: String? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(RuntimeEnvironment.getApplication()))
            .addInterceptor { chain ->
                seen = chain.request().header("User-Agent")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody(null)).build()
            }.build()
        client.newCall(Request.Builder().url("http://localhost/").header("User-Agent", "old").build()).execute().close()
        // The release, model and build display come from Robolectric's Build values, so the test
        // doesn't depend on a real device.
        assertEquals(true, seen!!.contains("Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.DISPLAY}"))
    }
}
