/*
 * Applies the same socket operations through Conscrypt's static helpers. Its FACTORY claims a
 * socket only when ConscryptPlatform is supported and the socket is Conscrypt-backed.
 */
package platform.tls

import gl.c0_2
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import platform.tls.j_2
import platform.tls.k_2

class ConscryptSocketAdapter : k_2 {

    companion object {
        val FACTORY = object : j_2.a_2 {
            override fun a(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun b(sslSocket: SSLSocket): k_2 {
                return ConscryptSocketAdapter()
            }
        }
    }

    override fun a(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    /**
     * Reports support for the whole platform, independent of any socket.
     */
    override fun b(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun c(socket: SSLSocket): String? {
        // A non-Conscrypt socket yields null instead of an error.
        return if (a(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun d(socket: SSLSocket, hostname: String?, protocols: List<c0_2>) {
        // Non-Conscrypt sockets are skipped; otherwise session tickets are enabled and the ALPN
        // names are set directly on the socket.
        if (a(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }
}
