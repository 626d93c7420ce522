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
        // Non-null headers count as success and the throwable is dropped; otherwise only the
        // throwable is passed on.
        if (headers != null) {
            val fileName = fetchDownloadManager.getFileName(url, headers)
            val mimeType = fetchDownloadManager.getContentType(headers)
            callback(
                FileInfo(
                    url = url,
                    fileName = fileName,
                    length = contentLength,
                    mimeType = mimeType,
                    fileUid = fileUid
                ),
                null
            )
        } else {
            callback(null, throwable)
        }
    }
}
