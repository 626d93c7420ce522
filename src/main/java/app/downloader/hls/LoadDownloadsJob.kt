package app.downloader.hls

import android.webkit.MimeTypeMap
import app.storage.FolderPickerFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Loads all downloads from the database and populates [downloads].
 * Fills in missing mime types and marks whether each file path is supported.
 */
suspend fun HLSFetch.loadDownloads(callback: (() -> Unit)?) {
    // Any failure while reading or annotating the list yields an empty list, so the in-memory list
    // is still replaced.
    val result = try {
        withContext(Dispatchers.IO) {
            val list = downloadDao.getAll()
            val storageManager = FolderPickerFactory.createStorageManager(context)

            for (downloadInfo in list) {
                // Entries with an empty path keep their stored mime type and the default
                // pathSupported value.
                if (downloadInfo.filePath.isNotEmpty()) {
                    val file = File(downloadInfo.filePath)

                    // fill in a missing mime type from the file extension
                    if (downloadInfo.mimeType.isNullOrEmpty())
                        downloadInfo.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                    downloadInfo.pathSupported = storageManager.isPathSupported(downloadInfo.filePath)
                }
            }
            list
        }
    } catch (t: Throwable) {
        am.a_2.d(t)
        emptyList()
    }

    // Clearing happens after the IO work, so the old list stays visible until the new one is
    // ready.
    downloads.clear()
    result?.let { downloads.addAll(result) }
    callback?.invoke()
}

/**
 * The coroutine that HlsCallbackTask launches: loads the downloads, then runs the callback.
 */
class LoadDownloadsJob(
    private val fetch: HLSFetch,
    private val callback: (() -> Any?)?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val done = callback
        fetch.loadDownloads(if (done == null) null else { { done() } })
    }
}
