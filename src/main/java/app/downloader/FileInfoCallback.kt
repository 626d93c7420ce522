/*
 * Wraps a FileInfo callback: any delivered FileInfo is stamped with the given fileUid and then
 * forwarded along with the unchanged error.
 */
package app.downloader

import com.code.app.downloader.model.FileInfo

class FileInfoCallback(
    private val callback: (FileInfo?, Throwable?) -> Unit,
    private val fileUid: String?,
) : (FileInfo?, Throwable?) -> Unit {

    override fun invoke(fileInfo: FileInfo?, t: Throwable?) {
        fileInfo?.fileUid = fileUid
        callback(fileInfo, t)
    }

}
