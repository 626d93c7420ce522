package app.downloader

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Checks every download host against its certificate as usual, the hosts on the download
 * whitelist of the settings too.
 */
class DownloadHostnameVerifier(private val manager: FetchDownloadManager) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return OkHostnameVerifier.verify(hostname, session)
    }
}
