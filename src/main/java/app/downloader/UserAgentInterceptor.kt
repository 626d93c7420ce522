package app.downloader

import android.content.Context
import android.os.Build
import com.video.downloadvideoforfacebookandinstagram.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing User-Agent value instead of adding a second one.
        val httpRequest = chain.request()

        // Copy the original request
        val newRequestBuilder = httpRequest.newBuilder()

        // Create new user agent
        val versionRelease = Build.VERSION.RELEASE
        // The agent string is built on every request from the OS release, device model and build
        // display id.
        val deviceModel = Build.MODEL
        val build = Build.DISPLAY
        val userAgent =
            context.getString(R.string.user_agent_string, versionRelease, deviceModel, build)

        // Replace the original user agent header with the new one
        newRequestBuilder.header("User-Agent", userAgent)

        // Build and make the request
        return chain.proceed(newRequestBuilder.build())
    }
}
