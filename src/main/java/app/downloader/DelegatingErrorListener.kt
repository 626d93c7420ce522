package app.downloader

import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2core.Func

/**
 * Failure side of Fetch's server response query: passes no headers and the cause on to [callback].
 */
class DelegatingErrorListener(
    private val callback: (Map<String, List<String>>?, Long, Throwable?) -> Unit,
) : Func<Error> {
    override fun call(result: Error) {
        callback(null, -1L, result.throwable ?: Exception(result.name))
    }
}
