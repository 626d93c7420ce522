package app.downloader

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Accepts the hosts on the download whitelist of the settings as they are; every other host is
 * checked against its certificate as usual.
 */
class DownloadHostnameVerifier(private val manager: FetchDownloadManager) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        val whitelist = manager.downloadConfig.downloadWhitelistHostnames
        return (whitelist != null && whitelist.contains(hostname)) || OkHostnameVerifier.verify(hostname, session)
    }
}
