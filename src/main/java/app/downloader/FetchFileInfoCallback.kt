/*
 * Turns the result of a header fetch into a FileInfo. With headers present, it takes a file name
 * from the URL and headers and a MIME type from the headers, both through the manager. It then
 * reports a new FileInfo with those, the content length and fileUid, and no error. Without headers
 * it reports only the throwable.
 */
package app.downloader

import com.code.app.downloader.model.FileInfo

class FetchFileInfoCallback(
    private val callback: (FileInfo?, Throwable?) -> Unit,
    private val url: String,
    private val fetchDownloadManager: FetchDownloadManager,
    private val fileUid: String?,
) : (Map<String, List<String>>?, Long, Throwable?) -> Unit {
    override fun invoke(
        headers: Map<String, List<String>>?,
        contentLength: Long,
        throwable: Throwable?
    ) {
        // Null headers are the failure signal; the throwable is passed on even when it is also
        // null.
        if (headers != null) {
            val fileName = fetchDownloadManager.getFileName(url, headers)
            val mimeType = fetchDownloadManager.getContentType(headers)
            callback(
                FileInfo(
                    url, fileName, contentLength, false, null, null, null, null, null, false, null,
                    mimeType, null, fileUid, false, false, false, false, null, 0, false, null, false,
                    0L, -1L, -1L, null, null, 268425208
                ),
                null
            )
        } else {
            callback(null, throwable)
        }
    }
}
