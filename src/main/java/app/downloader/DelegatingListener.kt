package app.downloader

import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.Func

/**
 * Success side of Fetch's server response query: passes the response headers and content length
 * on to [callback].
 */
class DelegatingListener(
    private val callback: (Map<String, List<String>>?, Long, Throwable?) -> Unit,
) : Func<Downloader.Response> {
    override fun call(result: Downloader.Response) {
        callback(result.headers, result.contentLength, null)
    }
}
