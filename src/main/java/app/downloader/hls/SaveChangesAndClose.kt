/*
 * Closes the HLSFetch database and logs any failure instead of throwing it; SaveChangesAndClose
 * runs that as a suspend function taking a CoroutineScope.
 */
package app.downloader.hls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

internal fun HLSFetch.saveChangesAndClose() {
    try {
        db.close()
    } catch (t: Throwable) {
        Logger2.d(t)
    }
}

/**
 * The coroutine that LaunchRefreshAction launches: closes the database.
 */
class SaveChangesAndClose(private val fetch: HLSFetch, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch.saveChangesAndClose()
}
