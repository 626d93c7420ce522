package mapper

import android.content.Context
import com.code.app.downloader.model.DownloadInfo
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate

/**
 * Turns a download record of the download list (DownloadUpdate) into the HLS manager's stored
 * record (DownloadInfo); the context is kept for the file look-ups of UpdatesLoader.
 */
class DownloadMapper(@JvmField val context: Context) {

    fun map(update: DownloadUpdate): DownloadInfo {
        val info = DownloadInfo(
            update.id,
            update.url ?: "",
            update.originalUrl ?: update.url ?: "",
            update.title ?: "",
            update.filePath ?: "",
            update.thumb,
            update.groupUid,
            update.groupTitle,
            update.mimeType,
            update.isImage,
            update.isVideo,
            update.createdDate?.time ?: System.currentTimeMillis(),
            update.metadata,
            update.downloaded,
            update.total,
            (update.status ?: DownloadStatus.UNKNOWN).name,
            0,
            0,
            0L,
            update.regionLength,
            update.regionStart,
            update.regionEnd,
            update.fileUri?.toString(),
        )
        info.headers = update.headers
        return info
    }
}
