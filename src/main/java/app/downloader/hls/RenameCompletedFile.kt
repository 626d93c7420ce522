/*
 * Copies a finished download to newFilePath through the storage manager on the IO dispatcher, then
 * updates the DownloadInfo's name, path and URI and saves it. The callback receives null on
 * success, or an exception when the copy reports failure or any step throws.
 */
package app.downloader.hls

import app.storage.FolderPickerFactory
import com.code.app.downloader.model.DownloadInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HLSFetch.renameCompletedFile(
    newFilePath: String,
    du: DownloadInfo,
    callback: (Throwable?) -> Unit,
    sourceFile: File,
) {
    try {
        val destinationFile = File(newFilePath)
        val folderPicker = FolderPickerFactory.createStorageManager(context)
        val renamed = withContext(Dispatchers.IO) {
            folderPicker.copyFile(context, sourceFile, destinationFile)
        }
        if (renamed) {
            du.fileName = destinationFile.name
            du.filePath = destinationFile.absolutePath
            du.fileUri = folderPicker.getFileUriFromPath(context, newFilePath)?.toString()
            saveDownloadInfo(du)
            callback(null)
        } else {
            callback(IllegalStateException("Could not rename file"))
        }
    } catch (error: Throwable) {
        callback(error)
    }
}
