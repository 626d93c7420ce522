/*
 * Declares the storage operations for DownloadInfo rows as abstract members and adds one concrete
 * routine, insertOrUpdate. That routine looks up each download's existing rows by downloadId, then
 * issues at most two batched writes, one for each group.
 */
package app.hls.dao

import com.code.app.downloader.model.DownloadInfo

abstract class HLSDownloadDao {

    abstract suspend fun getAll(): List<DownloadInfo>

    abstract suspend fun insert(vararg download: DownloadInfo)

    abstract fun updateBlocking(vararg downloads: DownloadInfo)

    abstract suspend fun insertAll(vararg downloads: DownloadInfo)

    abstract suspend fun getSegmentsFor(downloadId: Int): List<DownloadInfo>

    abstract suspend fun updateStatuses(ids: IntArray)

    // Downloads that already have a stored match go to insert(), the others to insertAll().
    open suspend fun insertOrUpdate(vararg downloads: DownloadInfo) {
        val inserts = mutableListOf<DownloadInfo>()
        val replaces = mutableListOf<DownloadInfo>()
        for (download in downloads) {
            // One lookup runs per download, so a batch of N downloads costs N queries before any
            // write happens.
            val segments = getSegmentsFor(download.downloadId)
            if (segments.firstOrNull() != null) replaces.add(download) else inserts.add(download)
        }
        if (inserts.isNotEmpty()) insertAll(*inserts.toTypedArray())
        if (replaces.isEmpty()) return else insert(*replaces.toTypedArray())
    }
}
