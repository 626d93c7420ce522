/*
 * Applies the same socket operations to BouncyCastle JSSE sockets. Its FACTORY accepts a socket
 * only when BouncyCastlePlatform is supported and the socket is a BCSSLSocket, and it returns a
 * new adapter.
 */
package platform.tls

import gl.c0_2
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import platform.tls.j_2
import platform.tls.k_2

class BouncyCastleSocketAdapter : k_2 {

    companion object {
        val FACTORY = object : j_2.a_2 {
            override fun a(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun b(sslSocket: SSLSocket): k_2 {
                return BouncyCastleSocketAdapter()
            }
        }
    }

    override fun a(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun b(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun c(socket: SSLSocket): String? {
        // Requires a BCSSLSocket, and both a null and an empty protocol become null.
        return when(val protocol = (socket as BCSSLSocket).applicationProtocol) {
            null, "" -> null
            else -> protocol
        }
    }

    override fun d(socket: SSLSocket, hostname: String?, protocols: List<c0_2>) {
        // Sockets that are not a BCSSLSocket are left untouched.
        if (a(socket)) {
            val bcSocket = socket as BCSSLSocket
            // The parameters are read, updated with only the ALPN names, and written back whole,
            // so the other settings are kept.
            val parameters = bcSocket.parameters
            parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            bcSocket.setParameters(parameters)
        }
    }
}
