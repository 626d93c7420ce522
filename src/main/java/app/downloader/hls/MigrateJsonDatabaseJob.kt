package app.downloader.hls

import com.code.app.downloader.model.DownloadInfo
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileReader

/**
 * One-time migration: imports legacy JSON-based download records into the room
 * database, then resumes or cancels existing downloads based on their status.
 *
 * The old JSON file is deleted once its records have been read.
 */
suspend fun HLSFetch.migrateOldJsonDatabaseAndLoad() {
    // If the file is absent, only the resume and cancel pass below runs.
    val oldDownloadsFile = File(context.filesDir, "hls_downloads.json")
    if (oldDownloadsFile.exists()) {
        // A corrupt or empty file gives no records; it is deleted below all the same.
        val items: List<DownloadUpdate>? = try {
            FileReader(oldDownloadsFile).use { Gson().fromJson(it, object : TypeToken<List<DownloadUpdate>>() {}.type) }
        } catch (t: Throwable) {
            am.a_2.d(t)
            null
        }

        val downloadInfoList = items.orEmpty().map { downloadMapper.map(it) }
        if (downloadInfoList.isNotEmpty()) {
            try {
                downloadDao.insertOrUpdate(*downloadInfoList.toTypedArray())
                am.a_2.a("migrated to room database")
            } catch (t: Throwable) {
                am.a_2.d(t)
            }
        }
        // The file is deleted even when the insert failed, so a failed migration is not retried.
        oldDownloadsFile.delete()
    }

    // The resume and cancel pass reads the in-memory list, not the rows just inserted, so it acts
    // only on what was loaded before.
    synchronized(this) {
        submitTask(HlsCallbackTask(this) {
            val resumeDownloads = ArrayList<DownloadInfo>()
            val cancelDownloads = ArrayList<DownloadInfo>()
            for (info in downloads) {
                when (DownloadStatus.valueOf(info.status)) {
                    DownloadStatus.COMPLETED -> {}
                    DownloadStatus.STARTED,
                    DownloadStatus.CONNECTING,
                    DownloadStatus.DOWNLOADING -> {
                        // Downloads on an unsupported path are resumed here and are still started
                        // again below.
                        if (!info.pathSupported) {
                            resumeDownload(info)
                        }
                        resumeDownloads.add(info)
                    }
                    else -> {
                        cancelDownloads.add(info)
                    }
                }
            }

            for (info in resumeDownloads) {
                // Active downloads with no file path are logged and left as they are.
                if (info.filePath.isNotEmpty()) {
                    startDownload(info)
                } else
                    am.a_2.c("Download file is null for ${info.name}")
            }

            for (info in cancelDownloads) {
                cancelDownload(info, false, false)
            }
        })
    }
}
