package app.downloader.hls

import app.storage.FolderPickerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes downloads by ID, each in its own job on [scope].
 * Notifies listeners, removes the download and refreshes the list.
 */
fun HLSFetch.deleteDownloads(ids: List<Int>) {
    // Each ID gets its own job, so this function returns before any deletion finishes and the jobs
    // run in no fixed order.
    for (id in ids) {
        scope.launch {
            val downloadInfo = downloads.firstOrNull { it.id == id }

            downloadInfo?.filePath?.let { filePath ->
                withContext(Dispatchers.IO) {
                    val storageManager = FolderPickerFactory.createStorageManager(context)
                    storageManager.canAccessPath(context, filePath)
                }
            }

            // Listeners are told before the download is removed, so they can still find it by ID.
            for (listener in listeners) {
                listener.onDeleted(id)
            }
            removeDownload(id)
            refreshDownloads()
        }
    }
}
