// Stands in for OkHttp's okhttp3.internal.tls.CertificateChainCleaner under its minified name
// (sl.c_2): a real CertificateChainCleaner whose clean(chain, hostname) hands on to a(...).
package sl

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

abstract class c_2 : CertificateChainCleaner() {
    abstract fun a(chain: List<Certificate>, hostname: String): List<Certificate>

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = a(chain, hostname)
}
