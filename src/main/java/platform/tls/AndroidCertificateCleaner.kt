/*
 * Checks a server certificate chain for a hostname through Android's X509TrustManagerExtensions
 * and reports a rejection as SSLPeerUnverifiedException.
 */
package platform.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import sl.c_2

class AndroidCertificateCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : c_2() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun a(chain: List<Certificate>, hostname: String): List<Certificate> {
        // Every chain element must be an X509Certificate for this cast and the array copy to
        // succeed.
        val certs = (chain as List<X509Certificate>).toTypedArray()
        try {
            return trustManagerExtensions.checkServerTrusted(certs, "RSA", hostname)
        } catch (ce: CertificateException) {
            // The original CertificateException is kept as the cause, so its detail survives the
            // change of exception type.
            val ssle = SSLPeerUnverifiedException(ce.message)
            ssle.initCause(ce)
            throw ssle
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only the trust manager's identity counts, which matches identityHashCode in hashCode.
        return other is AndroidCertificateCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
