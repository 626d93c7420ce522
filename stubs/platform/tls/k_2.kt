// Stands in for OkHttp's okhttp3.internal.platform.android.SocketAdapter under its minified name
// (platform.tls.k_2): a real SocketAdapter whose calls hand on to the minified members
// a = matchesSocket, b = isSupported, c = getSelectedProtocol, d = configureTlsExtensions.
package platform.tls

import gl.c0_2
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter

interface k_2 : SocketAdapter {
    fun a(socket: SSLSocket): Boolean

    fun b(): Boolean

    fun c(socket: SSLSocket): String?

    fun d(socket: SSLSocket, hostname: String?, protocols: List<c0_2>)

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = a(sslSocket)

    override fun isSupported(): Boolean = b()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = c(sslSocket)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<okhttp3.Protocol>) =
        d(sslSocket, hostname, protocols)
}
