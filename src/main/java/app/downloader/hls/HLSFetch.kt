/*
 * Runs HLS playlist downloads as one shared instance, keeping each download as a DownloadInfo both
 * in memory (downloads) and in a Room database. The lateinit fields are set in init, so init must
 * run before any other method. addDownload and resume call enqueue, which marks the download
 * QUEUED and puts its uid on queue; processQueue then starts PlaylistDownloads while running holds
 * fewer than concurrentLimit. Each PlaylistDownload reports through playlistListener, and every
 * report is moved onto the main-thread scope. There it updates the DownloadInfo, saves it on the
 * IO dispatcher and tells the listeners; errors, cancels and completions free a slot and call
 * processQueue again. queue, running and pausing have no locks of their own.
 */
package app.downloader.hls

import android.content.Context
import android.net.Uri
import androidx.room.Room
import com.code.app.downloader.hls.PlaylistDownload
import com.code.app.downloader.hls.db.HLSDatabase
import com.code.app.downloader.model.DownloadInfo
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.FileInfo
import app.hls.dao.HLSDownloadDao
import hls.HlsDownloadListener
import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import mapper.DownloadMapper

/**
 * The HLS (m3u8) download manager beside Fetch (hls.HlsDownloadManager): keeps its downloads in
 * HLSDatabase, runs up to [concurrentLimit] PlaylistDownloads at a time from its queue and tells
 * its listeners (on the main thread) what each download does.
 */
class HLSFetch private constructor() {

    /**
     * These are set only in init, and using any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var db: HLSDatabase
    lateinit var downloadDao: HLSDownloadDao
    lateinit var downloadMapper: DownloadMapper

    /**
     * This is the in-memory copy that find searches by uid; addDownload keeps at most one entry
     * per uid.
     */
    @JvmField
    val downloads: MutableList<DownloadInfo> = CopyOnWriteArrayList()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val listeners: MutableList<HlsDownloadListener> = CopyOnWriteArrayList()

    /**
     * processQueue compares this with running.size, so the default of 1 runs one playlist at a
     * time and 0 starts none.
     */
    var concurrentLimit = 1

    /**
     * Holds waiting uids in order; enqueue skips a uid that is already here, so a download waits
     * only once.
     */
    private val queue = ArrayDeque<Int>()
    private val running = HashMap<Int, PlaylistDownload>()
    /**
     * Holds uids whose cancel came from pauseDownload, so that onCancelled reports them as paused
     * rather than cancelled.
     */
    private val pausing = HashSet<Int>()
    private var initialized = false

    fun init(context: Context) {
        // A second call is ignored until release clears the flag.
        if (initialized) return
        initialized = true
        this.context = context.applicationContext
        db = Room.databaseBuilder(this.context, HLSDatabase::class.java, "hls_downloads")
            .addMigrations(Migration1To2(), Migration2To3(), Migration3To4())
            .build()
        downloadDao = db.downloadDao()
        downloadMapper = DownloadMapper(this.context)
        // The load is launched, not awaited, so init returns before it runs.
        scope.launch { migrateOldJsonDatabaseAndLoad() }
    }

    fun addListener(listener: HlsDownloadListener) {
        // The check uses equals, so adding the same listener twice registers it once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun submitTask(task: () -> Any?) {
        scope.launch { task() }
    }

    fun release() {
        // Each cancel reports back later through playlistListener; by then running and listeners
        // are empty, so those reports reach no listener.
        for (download in running.values) download.cancel()
        running.clear()
        queue.clear()
        listeners.clear()
        submitTask(LaunchRefreshAction(this))
        initialized = false
    }

    fun getDownloads(callback: (List<DownloadUpdate>) -> Unit) {
        submitTask(UpdatesLoader(callback, this))
    }

    fun getFileInfo(url: String, callback: (FileInfo?, Throwable?) -> Unit) {
        // This PlaylistDownload has id -1 and no path and is used only to read the playlist. A
        // malformed URL throws here and is reported at once on the calling thread, while a fetched
        // result comes back through scope.
        val playlist = try {
            PlaylistDownload(context, -1, "", URL(url), null, 0L, 0L, 0L, null, null)
        } catch (e: Throwable) {
            callback(null, e)
            return
        }
        playlist.FetchPlaylist("", null, false) { info, error ->
            scope.launch { callback(info, error) }
        }.execute()
    }

    fun addDownload(update: DownloadUpdate, callback: (Throwable?) -> Unit) {
        scope.launch {
            try {
                // An id of 0 means unset, so one is derived from the two hashes in wrapping Int
                // arithmetic. For example, hashes 10 and 3 give 313. The same url and path always
                // give the same id.
                if (update.id == 0) update.id = update.url.hashCode() * 31 + update.filePath.hashCode()
                val info = downloadMapper.map(update)
                info.status = DownloadStatus.QUEUED.name
                // An entry with the same uid is dropped first, so adding the same download again
                // replaces it.
                downloads.removeAll { it.uid == info.uid }
                downloads.add(info)
                // The insert is awaited, so onAdded and the queueing happen only after the row is
                // saved.
                withContext(Dispatchers.IO) { downloadDao.insertOrUpdate(info) }
                for (listener in listeners) listener.onAdded(info.uid)
                enqueue(info)
                callback(null)
            } catch (t: Throwable) {
                Logger2.error(t)
                callback(t)
            }
        }
    }

    fun processQueue() {
        // Uids with no entry left in downloads are dropped. For example, with a limit of 2, one
        // download running and queue [5, 7], only 5 starts.
        while (running.size < concurrentLimit && queue.isNotEmpty()) {
            val id = queue.removeFirst()
            val info = find(id) ?: continue
            startDownload(info)
        }
    }

    fun resume(id: Int) {
        val info = find(id) ?: return
        // Completed and running downloads are left alone.
        if (info.status == DownloadStatus.COMPLETED.name || running.containsKey(id)) return
        enqueue(info)
    }

    fun retry(id: Int, callback: (Throwable?) -> Unit) {
        val info = find(id)
        if (info == null) {
            callback(IllegalArgumentException("No HLS download $id"))
            return
        }
        // The error and segment count are cleared before the download is queued again.
        info.errorMessage = null
        info.downloadedSegments = 0
        enqueue(info)
        callback(null)
    }

    fun pauseDownload(id: Int) {
        val info = find(id) ?: return
        queue.remove(id)
        // A running download is only cancelled here; its PAUSED status and onPaused come from
        // onCancelled. A download that is not running is marked paused at once.
        val download = running[id]
        if (download != null) {
            pausing.add(id)
            download.cancel()
        } else {
            info.status = DownloadStatus.PAUSED.name
            saveDownloadInfo(info)
            for (listener in listeners) listener.onPaused(id)
        }
    }

    fun stopDownload(id: Int) {
        val info = find(id) ?: return
        // Both flags are set, so a download that is not running is saved as CANCELLED and
        // reported.
        cancelDownload(info, true, true)
    }

    fun deleteDownload(id: Int) {
        deleteDownloads(listOf(id))
    }

    fun remove(id: Int) {
        find(id) ?: return
        // The freed place is filled at once through refreshDownloads.
        removeDownload(id)
        for (listener in listeners) listener.onRemoved(id)
        refreshDownloads()
    }

    fun renameDownload(id: Int, newPath: String, callback: (Throwable?) -> Unit) {
        val info = find(id)
        if (info == null) {
            callback(IllegalArgumentException("No HLS download $id"))
            return
        }
        scope.launch { renameCompletedFile(newPath, info, callback, File(info.filePath)) }
    }

    /**
     * This only marks the download QUEUED and saves it; it does not add it to queue or start it.
     */
    fun resumeDownload(info: DownloadInfo) {
        info.status = DownloadStatus.QUEUED.name
        saveDownloadInfo(info)
    }

    fun startDownload(info: DownloadInfo) {
        val id = info.uid
        queue.remove(id)
        // Any earlier run of the same uid is cancelled before the new one takes its place.
        running.remove(id)?.cancel()
        val download = PlaylistDownload(
            context, id, info.filePath, URL(info.url), File(info.filePath).parent,
            info.regionLength ?: 0L, info.downloadedSegmentsFilePos, info.totalSize,
            playlistListener, null
        )
        // A missing region becomes -1, and a missing regionLength becomes 0 above.
        download.regionStart = info.regionStart ?: -1L
        download.regionEnd = info.regionEnd ?: -1L
        running[id] = download
        info.status = DownloadStatus.CONNECTING.name
        saveDownloadInfo(info)
        for (listener in listeners) listener.onConnecting(id)
        // The download stays CONNECTING until onStarted or onProgress reports.
        download.FetchPlaylist(info.filePath).execute()
    }

    fun cancelDownload(info: DownloadInfo, notify: Boolean, save: Boolean) {
        val id = info.uid
        queue.remove(id)
        val download = running[id]
        // A running download is only cancelled; onCancelled later saves CANCELLED and notifies
        // whatever the flags say.
        if (download != null) {
            download.cancel()
            return
        }
        if (save) {
            info.status = DownloadStatus.CANCELLED.name
            saveDownloadInfo(info)
        }
        if (notify) for (listener in listeners) listener.onCancelled(id)
    }

    fun removeDownload(id: Int) {
        queue.remove(id)
        running.remove(id)?.cancel()
        downloads.removeAll { it.uid == id }
        scope.launch(Dispatchers.IO) {
            try {
                // A failure here is only logged; the entry is already gone from memory.
                downloadDao.updateStatuses(intArrayOf(id))
            } catch (t: Throwable) {
                Logger2.error(t)
            }
        }
    }

    fun refreshDownloads() {
        processQueue()
    }

    fun saveDownloadInfo(info: DownloadInfo) {
        scope.launch(Dispatchers.IO) {
            try {
                // The write runs later on IO with the same DownloadInfo object, so it stores
                // whatever the fields hold at that time. A failure is only logged.
                downloadDao.insertOrUpdate(info)
            } catch (t: Throwable) {
                Logger2.error(t)
            }
        }
    }

    private fun find(id: Int): DownloadInfo? = downloads.firstOrNull { it.uid == id }

    private fun enqueue(info: DownloadInfo) {
        info.status = DownloadStatus.QUEUED.name
        saveDownloadInfo(info)
        if (!queue.contains(info.uid)) queue.addLast(info.uid)
        // The false marks a normal queueing; onRetry sends true. processQueue may start the
        // download right away, so onConnecting can follow in the same call.
        for (listener in listeners) listener.onQueued(info.uid, false)
        processQueue()
    }

    // PlaylistDownload reports from its own threads; each report is handed to the main thread.
    private val playlistListener = object : PlaylistDownload.PlaylistListener {
        override fun onError(downloadId: Int, e: Throwable) {
            scope.launch {
                // Removing the entry frees its place before processQueue runs.
                running.remove(downloadId)
                val info = find(downloadId)
                if (info != null) {
                    info.status = DownloadStatus.ERROR.name
                    info.errorMessage = e.message
                    saveDownloadInfo(info)
                }
                for (listener in listeners) listener.onError(downloadId, e)
                processQueue()
            }
        }

        override fun onCancelled(downloadId: Int) {
            scope.launch {
                running.remove(downloadId)
                val info = find(downloadId)
                // remove returns true only when pauseDownload asked for this cancel. A download
                // already COMPLETED keeps its status.
                val paused = pausing.remove(downloadId)
                if (info != null && info.status != DownloadStatus.COMPLETED.name) {
                    info.status = if (paused) DownloadStatus.PAUSED.name else DownloadStatus.CANCELLED.name
                    saveDownloadInfo(info)
                }
                for (listener in listeners) {
                    if (paused) listener.onPaused(downloadId) else listener.onCancelled(downloadId)
                }
                processQueue()
            }
        }

        override fun onStarted(downloadId: Int) {
            scope.launch {
                val info = find(downloadId) ?: return@launch
                // This status is kept in memory only until the next save.
                info.status = DownloadStatus.STARTED.name
                val uri = Uri.fromFile(File(info.filePath))
                for (listener in listeners) listener.onStarted(downloadId, uri)
            }
        }

        override fun onRetry(downloadId: Int) {
            scope.launch { for (listener in listeners) listener.onQueued(downloadId, true) }
        }

        override fun onProgress(
            downloadId: Int, progress: Float, etaInSeconds: Long, downloadedBytes: Long, totalBytes: Long,
            downloadSpeedBps: Long, segmentIndex: Int, segmentCount: Int, segmentDuration: Long
        ) {
            scope.launch {
                val info = find(downloadId) ?: return@launch
                // totalBytes is the file position after the segment just written.
                val downloaded = totalBytes
                // The total is estimated from the fraction done. For example, 1,000,000 bytes at
                // progress 0.25 gives 4,000,000. A progress of 0 gives 0.
                val total = if (progress > 0f) (downloaded / progress).toLong() else 0L
                info.status = DownloadStatus.DOWNLOADING.name
                info.downloadedSegments = segmentIndex
                info.totalSegments = segmentCount
                info.downloadedBytes = downloaded
                info.totalSize = total
                info.speed = downloadSpeedBps
                // The ETA is in milliseconds. For example, 3,000,000 bytes left at 500,000 B/s
                // gives 6000; without a speed it is -1.
                val eta = if (downloadSpeedBps > 0) (total - downloaded) * 1000 / downloadSpeedBps else -1L
                for (listener in listeners) listener.onProgress(downloadId, progress, downloadSpeedBps, downloaded, total, eta)
            }
        }

        override fun onCancelling(downloadId: Int) {
            scope.launch { for (listener in listeners) listener.onCancelling(downloadId) }
        }

        override fun onComplete(downloadId: Int, savedUri: Uri) {
            scope.launch {
                running.remove(downloadId)
                val info = find(downloadId)
                if (info != null) {
                    info.status = DownloadStatus.COMPLETED.name
                    info.fileUri = savedUri.toString()
                    // The total becomes the last byte count that onProgress recorded.
                    info.totalSize = info.downloadedBytes
                    saveDownloadInfo(info)
                }
                for (listener in listeners) listener.onCompleted(downloadId)
                processQueue()
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so this lazily made instance is the only one.
         */
        @JvmStatic
        val instance: HLSFetch by lazy { HLSFetch() }
    }
}
