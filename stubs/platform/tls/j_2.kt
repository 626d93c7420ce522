// Stands in for OkHttp's okhttp3.internal.platform.android.DeferredSocketAdapter under its
// minified name (platform.tls.j_2); a_2 = its Factory (a = matchesSocket, b = create).
package platform.tls

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter

class j_2 {
    interface a_2 : DeferredSocketAdapter.Factory {
        fun a(sslSocket: SSLSocket): Boolean

        fun b(sslSocket: SSLSocket): k_2

        override fun matchesSocket(sslSocket: SSLSocket): Boolean = a(sslSocket)

        override fun create(sslSocket: SSLSocket): okhttp3.internal.platform.android.SocketAdapter = b(sslSocket)
    }
}
