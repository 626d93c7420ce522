/*
 * Handles TLS sockets through Android's SSLSockets API: it checks support, reads the negotiated
 * application protocol, and turns on session tickets and sets ALPN protocol names.
 */
package platform.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import gl.c0_2
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import platform.tls.k_2

@SuppressLint("NewApi")
class AndroidSocketAdapter : k_2 {

    override fun a(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun b(): Boolean {
        return SdkCheck.isSessionTicketSupported()
    }

    @SuppressLint("NewApi")
    override fun c(socket: SSLSocket): String? {
        return when(val protocol = socket.applicationProtocol) {
            // Null and empty both mean that no protocol was negotiated, so callers get a single
            // null result.
            null, "" -> null
            else -> protocol
        }
    }

    @SuppressLint("NewApi")
    override fun d(socket: SSLSocket, hostname: String?, protocols: List<c0_2>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters object is a copy, so it must be assigned back for the ALPN change to
            // take effect.
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    private object SdkCheck {

        fun isSessionTicketSupported(): Boolean {
            return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }
    }
}
