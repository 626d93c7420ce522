/*
 * Runs downloads through two engines, a Fetch instance for ordinary files and an HLSFetch playlist
 * manager for HLS streams, and shows both to listeners as one list of DownloadUpdate rows. attach
 * must run first, because it sets the context and builds the cookie-keeping OkHttp client that
 * getFetch gives to Fetch. start and reloadDownloads then read the saved DownloadConfig and apply
 * its concurrency limit to both engines. downloadQueue is the shared in-memory list that most
 * actions search by id and that both engine listeners update before calling dispatchStatus, which
 * reaches registered DownloadListeners only while isReady holds. New rows go through addDownloads
 * and prepareAndAdd, which choose the save path and route each row to HLSFetch or Fetch.
 */
package app.downloader

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationManagerCompat
import com.code.app.downloader.manager.DownloadService
import com.code.app.downloader.model.DownloadConfig
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.FileInfo
import com.code.app.downloader.model.SortOrder
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.MutableExtras
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import com.video.downloadvideoforfacebookandinstagram.R
import hls.HlsDownloadListener
import app.downloader.hls.HLSFetch
import app.downloader.hls.deleteDownloads
import app.downloader.hls.removeDownloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Logger
import okhttp3.OkHttpClient
import storage.StorageProvider
import utils.DownloadUtils
import app.di3.MediaScanListener
import java.io.File
import java.io.Serializable
import java.text.Normalizer
import java.util.concurrent.LinkedBlockingDeque

class FetchDownloadManager : DownloadRepository {
    /**
     * Set only by attach; because it is lateinit, any use before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Null until getFetch builds an instance. destroy and restartAllDownloads set it back to null,
     * so the next getFetch builds a fresh one.
     */
    @JvmField var fetch: Fetch? = null
    /**
     * Filled lazily by getPlaylistManager, which also adds playlistListener each time it fills
     * this field; destroy clears it.
     */
    private var playlistManager: HLSFetch? = null
    /**
     * Built in attach and handed to OkHttpDownloader inside getFetch, so getFetch must not run
     * before attach.
     */
    private lateinit var okHttpClient: OkHttpClient
    /**
     * Holds every known row. prepareAndAdd appends to it, removeWithStatus drops from it, and
     * findDownload scans it. Its iterators are weakly consistent, so the loops over it below do
     * not throw ConcurrentModificationException when listener callbacks remove rows during a loop.
     */
    @JvmField val downloadQueue = LinkedBlockingDeque<DownloadUpdate>()
    /**
     * addListener keeps out duplicates, and dispatchStatus calls the listeners in the order they
     * were added.
     */
    private val listeners = arrayListOf<DownloadListener>()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val notificationHelper = DownloadNotifier()
    /**
     * loadConfig replaces this object as a whole. getFetch reads its parallel and concurrency
     * settings only when it builds a new Fetch, and prepareAndAdd reads isUseWifiOnly again for
     * each new request.
     */
    var downloadConfig = DownloadConfig()

    // ----------------------------------------------------------
    // Start / Stop
    // ----------------------------------------------------------

    fun attach(context: Context) {
        this.context = context
        // SharedPrefsCookiePersistor stores cookies in SharedPreferences, so they survive process
        // restarts for every request made through okHttpClient.
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
        okHttpClient = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addNetworkInterceptor(UserAgentInterceptor(context))
            .build()
        // Both engines are created here, after okHttpClient exists, because getFetch needs the
        // client.
        getFetch()
        getPlaylistManager()
        // Asks for page 0 with Int.MAX_VALUE rows, which is every row, with showSummary false.
        loadDownloads(false, 0, Int.MAX_VALUE, callback = InitialLoadCallback(EmptyListCallback))
    }

    fun start() {
        // loadConfig then applyConfig runs first. applyConfig's isReady check calls getFetch, so
        // fetch is normally non-null by the time the next line runs.
        loadConfig()
        applyConfig()
        fetch?.A(FetchServiceHandler(this, 0))
        // With notifications turned off, the summary notification is cancelled so none stays from
        // earlier work.
        if (!downloadConfig.isShowNotification) {
            NotificationManagerCompat.from(context).cancel(SUMMARY_NOTIFICATION_ID)
        }
    }

    override fun destroy() {
        NotificationManagerCompat.from(context).cancel(SUMMARY_NOTIFICATION_ID)
        // The field is checked rather than calling getFetch, because getFetch would build a new
        // instance just so it could be closed.
        if (fetch != null) {
            getFetch().close()
        }
        if (playlistManager != null) {
            getPlaylistManager().release()
        }
        listeners.clear()
        // After both fields are nulled, a later getFetch or getPlaylistManager builds or
        // re-initializes its engine, and getPlaylistManager adds playlistListener again.
        fetch = null
        playlistManager = null
    }

    /** Remove all (service code 7): the finished downloads leave the list, their files stay. */
    override fun clearFinishedDownloads() {
        if (!isReady()) return
        // Only rows whose status is COMPLETED are picked. Calling this without a receiver resolves
        // to this class's own removeDownloads below, which sends the ids to both engines and
        // cancels their notifications.
        removeDownloads(downloadQueue.filter { it.status == DownloadStatus.COMPLETED }.map { it.id })
    }

    override fun addListener(listener: DownloadListener) {
        // New listeners are refused while isReady is false, but removeListener has no such check.
        if (!isReady()) return
        // indexOf compares with equals, so a listener equal to one already present is not added a
        // second time.
        if (listeners.indexOf(listener) == -1) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: DownloadListener) {
        listeners.remove(listener)
    }

    // ----------------------------------------------------------
    // Query
    // ----------------------------------------------------------

    override fun loadPage(
        page: Int, pageSize: Int,
        sortOrder: SortOrder, filterByStatus: DownloadStatus, filterByType: Int,
        callback: ((List<DownloadUpdate>, DownloadSummary) -> Unit)?
    ) {
        loadDownloads(false, page, pageSize, sortOrder, filterByStatus, filterByType, callback)
    }

    fun loadDownloads(
        showSummary: Boolean,
        page: Int,
        pageSize: Int = 20,
        sort: SortOrder = SortOrder.CREATED_DESC,
        filterByStatus: DownloadStatus = DownloadStatus.UNKNOWN,
        filterByType: Int = -1,
        callback: ((List<DownloadUpdate>, DownloadSummary) -> Unit)? = null
    ) {
        if (!isReady()) return
        // The HLS rows are read first. They are then passed, with the paging, sort and filter
        // arguments, into a DownloadPageLoader that is handed to the Fetch instance. Results come
        // back through callback, not as a return value.
        getPlaylistManager().getDownloads { hlsDownloads ->
            getFetch().A(
                DownloadPageLoader(
                    this,
                    hlsDownloads,
                    showSummary,
                    sort,
                    page,
                    pageSize,
                    callback,
                    filterByStatus,
                    filterByType
                )
            )
        }
    }

    override fun fetchDownload(id: Int, callback: (DownloadUpdate?) -> Unit) {
        // Asks for all rows in a single page of Int.MAX_VALUE and hands them to
        // DownloadUpdateCallback together with the wanted id.
        loadDownloads(false, 0, Int.MAX_VALUE, callback = DownloadUpdateCallback(callback, this, id))
    }

    override fun observeWifi(callback: (Boolean) -> Unit) {
        // Requests page 1 with the default page size of 20 and passes the result to
        // CompletionCheckCallback, which wraps callback.
        loadDownloads(false, 1, callback = CompletionCheckCallback(callback, this))
    }

    override fun summarize(items: List<DownloadUpdate>?): DownloadSummary {
        // A null argument means the live downloadQueue. Rows with a status other than the five
        // matched below, such as COMPLETED, still count toward the size and the byte totals. For
        // example, rows QUEUED 10/100, DOWNLOADING 50/100 and COMPLETED 100/100 give a count of 3,
        // one pending, one running, 160 bytes downloaded and 300 total.
        val list: Collection<DownloadUpdate> = items ?: downloadQueue
        var totalDownloaded = 0L
        var totalSize = 0L
        var pending = 0
        var paused = 0
        var running = 0
        var error = 0
        for (item in list) {
            totalDownloaded += item.downloaded
            totalSize += item.total
            when (item.status) {
                DownloadStatus.QUEUED -> pending++
                DownloadStatus.PAUSED -> paused++
                DownloadStatus.STARTED, DownloadStatus.CONNECTING, DownloadStatus.DOWNLOADING -> running++
                DownloadStatus.ERROR -> error++
                else -> {}
            }
        }
        return DownloadSummary(list.size, pending, paused, running, error, totalDownloaded, totalSize)
    }

    override fun fetchFileInfo(name: String, url: String, callback: (FileInfo?, Throwable?) -> Unit) {
        // The file name and MIME type are passed as empty strings, so only the URL's extension
        // decides. A URL not ending in m3u8 goes to Fetch's server-response path.
        if (isHls(url, "", "")) {
            getPlaylistManager().getFileInfo(url, FileInfoCallback(callback, name))
        } else {
            val fileInfoCallback = FetchFileInfoCallback(callback, url, this, name)
            // The same FetchFileInfoCallback is wrapped both as the response listener and as the
            // error listener.
            getFetch().getServerResponse(url, null, DelegatingListener(fileInfoCallback), DelegatingErrorListener(fileInfoCallback))
        }
    }

    // ----------------------------------------------------------
    // Single download actions
    // ----------------------------------------------------------

    override fun resumeDownload(id: Int) {
        if (!isReady()) return
        // Ids not found in downloadQueue are ignored without any report.
        val item = findDownload(id) ?: return
        // A finished row is announced as COMPLETED again instead of being sent to the engines.
        if (item.status == DownloadStatus.COMPLETED) {
            dispatchStatus(DownloadStatus.COMPLETED, item)
            return
        }
        // The id goes to both Fetch and HLSFetch, with no check of which engine holds the row.
        getFetch().j(item.id)
        getPlaylistManager().resume(item.id)
    }

    override fun pauseDownload(id: Int) {
        if (!isReady()) return
        val item = findDownload(id) ?: return
        // Any row that is not COMPLETED goes to both engines. A COMPLETED row only gets COMPLETED
        // announced again.
        if (item.status != DownloadStatus.COMPLETED) {
            getFetch().i(item.id)
            getPlaylistManager().pauseDownload(id)
            return
        }
        dispatchStatus(DownloadStatus.COMPLETED, item)
    }

    override fun deleteDownload(id: Int) {
        if (!isReady()) return
        val item = findDownload(id) ?: return
        // Both engines get the id. The row's notification is then cancelled, because the download
        // id doubles as its notification id.
        getFetch().h(item.id)
        getPlaylistManager().deleteDownload(item.id)
        NotificationManagerCompat.from(context).cancel(id)
    }

    override fun remove(id: Int) {
        if (!isReady()) return
        val item = findDownload(id) ?: return
        // Follows deleteDownload, but calls remove on each engine instead.
        getFetch().remove(item.id)
        getPlaylistManager().remove(item.id)
        NotificationManagerCompat.from(context).cancel(id)
    }

    override fun retryDownload(id: Int) {
        if (!isReady()) return
        // Unlike the other single actions, a missing row does not stop this method. An id not in
        // downloadQueue still reaches Fetch through the else branch, with a null item.
        val item = findDownload(id)
        if (item != null && isHlsDownload(item)) {
            // If the HLS retry succeeds, the row's notification is cancelled. If it fails, the row
            // is marked ERROR again.
            getPlaylistManager().retry(id) { error ->
                if (error == null) {
                    NotificationManagerCompat.from(context).cancel(id)
                } else {
                    dispatchStatus(DownloadStatus.ERROR, item)
                }
            }
        } else {
            getFetch().w(id, DownloadActionHandler(this, id, item))
        }
    }

    override fun updateDownload(id: Int, newPath: String, callback: (DownloadUpdate?, DownloadUpdate?) -> Unit) {
        if (!isReady()) return
        val oldUpdate = findDownload(id) ?: return
        val oldPath = oldUpdate.filePath
        // HLS rows are renamed by HLSFetch, which gets the whole new path.
        if (isHlsDownload(oldUpdate)) {
            val handler = RenameFileCallback(callback, oldUpdate, this, id, newPath, oldPath)
            getPlaylistManager().renameDownload(id, newPath, handler)
            return
        }
        // Fetch's rename takes only the file name, so a newPath of "/sdcard/Movies/a.mp4" becomes
        // "a.mp4" here. The full path goes separately to the completion handler.
        val fileName = File(newPath).name
        getFetch().renameCompletedDownloadFile(
            id, fileName,
            RenameCompleteHandler(fileName, newPath, this, oldPath, callback, oldUpdate, id),
            RenameErrorHandler(callback, oldUpdate, this, id, newPath)
        )
    }

    // ----------------------------------------------------------
    // Batch actions
    // ----------------------------------------------------------

    override fun resumeDownloads(ids: List<Int>) {
        if (!isReady()) return
        // Each id goes through resumeDownload, so ids that are not found are skipped and COMPLETED
        // rows are announced again one at a time.
        for (id in ids) resumeDownload(id)
    }

    override fun pauseDownloads(ids: List<Int>) {
        if (!isReady()) return
        for (id in ids) pauseDownload(id)
    }

    override fun retryDownloads(ids: List<Int>) {
        if (!isReady()) return
        for (id in ids) retryDownload(id)
    }

    override fun deleteDownloads(ids: List<Int>) {
        if (!isReady()) return
        // Here HLSFetch gets the ids before Fetch does, which is the reverse of the order in
        // removeDownloads.
        getPlaylistManager().deleteDownloads(ids)
        getFetch().b(ids)
        for (id in ids) NotificationManagerCompat.from(context).cancel(id)
    }

    override fun removeDownloads(ids: List<Int>) {
        if (!isReady()) return
        getFetch().c(ids)
        getPlaylistManager().removeDownloads(ids)
        for (id in ids) NotificationManagerCompat.from(context).cancel(id)
    }

    override fun resumeAllDownloads() {
        if (!isReady()) return
        // The queue is iterated live, with no snapshot taken, so rows that a callback removes
        // partway through are simply skipped.
        for (item in downloadQueue) resumeDownload(item.id)
    }

    override fun pauseAllDownloads() {
        if (!isReady()) return
        for (item in downloadQueue) pauseDownload(item.id)
    }

    override fun retryAllDownloads() {
        if (!isReady()) return
        for (item in downloadQueue) retryDownload(item.id)
    }

    override fun cancelAllDownloads() {
        if (!isReady()) return
        for (item in downloadQueue) {
            // Every row goes to both engines, whatever its status.
            getFetch().u(item.id)
            getPlaylistManager().stopDownload(item.id)
        }
    }

    override fun removeAllDownloads() {
        if (!isReady()) return
        // map copies the ids first, so removeWithStatus dropping rows during the calls does not
        // change the list being walked.
        removeDownloads(downloadQueue.map { it.id })
    }

    override fun deleteAllDownloads() {
        if (!isReady()) return
        deleteDownloads(downloadQueue.map { it.id })
    }

    /** Service code 6, sent after the settings' sync: the saved config is applied, then the list reloaded. */
    override fun reloadDownloads() {
        loadConfig()
        applyConfig()
        // showSummary is true here, unlike the load done in attach.
        loadDownloads(true, 0, Int.MAX_VALUE)
    }

    override fun cancelDownload(id: Int) {
        if (!isReady()) return
        // No lookup in downloadQueue happens, so any id at all reaches both engines.
        getFetch().u(id)
        getPlaylistManager().stopDownload(id)
    }

    /** The selection's Remove (service code 15): its rows go, their files stay, as a row's Remove. */
    override fun cancelDownloads(ids: List<Int>) {
        if (!isReady()) return
        // Each id goes through remove, so ids that are not in downloadQueue are skipped.
        for (id in ids) remove(id)
    }

    /**
     * Closes Fetch and opens it again, so running downloads restart with the current config.
     */
    override fun restartAllDownloads() {
        // Unlike the other actions, there is no isReady guard. getFetch then builds a new instance
        // with freshly loaded config, and start loads and applies the config again.
        fetch?.close()
        fetch = null
        getFetch()
        start()
    }

    /**
     * Queued downloads among ids are paused and resumed, which puts them back at the head of the
     * queue.
     */
    override fun moveDownloadsToTop(ids: List<Int>) {
        if (!isReady()) return
        for (id in ids) {
            // Ids without a row are skipped. Only QUEUED rows are handled, and only the Fetch
            // instance is called; HLSFetch is not involved.
            val item = findDownload(id) ?: continue
            if (item.status == DownloadStatus.QUEUED) {
                getFetch().i(id)
                getFetch().j(id)
            }
        }
    }

    // ----------------------------------------------------------
    // Add
    // ----------------------------------------------------------

    override fun addDownloads(downloads: List<DownloadData>) {
        for (download in downloads) {
            // Each DownloadData is copied field by field into a new row marked active. Nothing
            // checks isReady here, but dispatchStatus stays silent while isReady is false.
            val item = DownloadUpdate().apply {
                url = download.downloadUrl
                uid = download.dataUid
                title = download.title
                thumbnail = download.thumb
                groupUid = download.dataGroupUid
                groupTitle = download.dataGroupTitle
                originalUrl = download.downloadOriginalUrl
                mimeType = download.mimeType
                metadata = download.metadata
                headers = download.headers
                isVideo = download.isVideo
                isImage = download.isImage
                isRegionDownloadable = download.isRegionDownloadable
                regionLength = download.regionLength
                regionStart = download.regionStart
                regionEnd = download.regionEnd
                isActive = true
            }
            // A null or empty URL makes the row ERROR before it is ever added to downloadQueue,
            // and the loop moves on to the next item.
            if (TextUtils.isEmpty(download.downloadUrl)) {
                item.error = Exception("Invalid url")
                dispatchStatus(DownloadStatus.ERROR, item)
                continue
            }
            // Without a file extension the name and type come from the server response
            if (File(download.downloadFile).extension.isEmpty()) {
                val headers = download.headers
                val url = item.url
                // PlaylistSegments gets the row and the data and serves as both the response
                // listener and the error listener. prepareAndAdd is not called on this path.
                val responseCallback = PlaylistSegments(this, item, download)
                getFetch().getServerResponse(url, headers, DelegatingListener(responseCallback), DelegatingErrorListener(responseCallback))
                continue
            }
            // When the file has an extension, the row's own title and MIME type are used directly,
            // with "" standing in for null.
            prepareAndAdd(item, download, item.title ?: "", item.mimeType ?: "")
        }
    }

    fun prepareAndAdd(update: DownloadUpdate, download: DownloadData, fileName: String, mimeType: String) {
        var finalFileName = fileName
        val storage = StorageProvider.get(context)
        // This is only the last path segment of downloadFile, and it is null when downloadFile is
        // empty.
        val dataFileName = if (download.downloadFile.isEmpty()) null else File(download.downloadFile).name
        if (!dataFileName.isNullOrEmpty()) {
            // A name without an extension gets one from fileName through
            // DownloadUtils.getExtension, unless the sanitized name already contains it. For
            // example, "clip" with fileName "video.mp4" gives "clip.mp4" when getExtension returns
            // "mp4".
            finalFileName = if (File(dataFileName).extension.isEmpty()) {
                val extension = "." + DownloadUtils.getExtension(fileName)
                val baseName = DownloadUtils.sanitizeFileName(dataFileName)
                if (baseName.indexOf(extension) == -1) baseName + extension else baseName
            } else {
                dataFileName
            }
        }
        // The last occurrence of dataFileName inside downloadFile is replaced with finalFileName,
        // so "/dl/clip" becomes "/dl/clip.mp4". When downloadFile was empty, savePath is "" and a
        // folder is built below.
        var savePath = if (dataFileName == null) "" else download.downloadFile.lastIndexOf(dataFileName).let { i -> download.downloadFile.replaceRange(i, i + dataFileName.length, finalFileName) }
        // With no path given, the folder becomes the download location (or the default folder),
        // then the app name, then the cleaned group title if there is one.
        if (savePath.isEmpty()) {
            val groupTitle = update.groupTitle
            val folderName = if (!groupTitle.isNullOrEmpty()) {
                val stripped = if (!TextUtils.isEmpty(groupTitle)) {
                    // NFD splits accented letters into a base letter plus combining marks, and the
                    // regex then drops those marks, so "Café" becomes "Cafe".
                    val normalized = Normalizer.normalize(groupTitle, Normalizer.Form.NFD)
                    Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalized, "")
                } else {
                    ""
                }
                val singleLine = stripped.replace("\n", "").trim()
                // Characters from this set become spaces, so "a/b:c" becomes "a b c".
                val cleaned = Regex("[|?*<\":>+\\[\\]/'#!]").replace(singleLine, " ")
                // Anything outside letters, marks, numbers, punctuation, separators, format
                // characters, surrogates and whitespace is removed. Currency and other symbols go,
                // so "Price $5" becomes "Price 5".
                Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]").replace(cleaned, "")
            } else {
                null
            }
            var downloadFolder = downloadConfig.downloadLocation
            if (downloadFolder.isEmpty()) {
                downloadFolder = DownloadUtils.getDefaultDownloadFolder(context).absolutePath
            }
            // getIdentifier returns 0 when nothing matches. An exception is logged and also
            // treated as 0, and a 0 result leads to the "Downloader" fallback.
            val appNameId = try {
                context.resources.getIdentifier("app_name", "string", context.packageName)
            } catch (e: Exception) {
                Logger.error(e)
                0
            }
            val appName = (if (appNameId != 0) context.getString(appNameId) else null) ?: "Downloader"
            val folder = if (folderName != null) {
                File(File(downloadFolder, appName), folderName)
            } else {
                File(downloadFolder, appName)
            }
            // The folder is created only if missing, then checked again. If it still does not
            // exist, the method reports ERROR and returns before the row is queued.
            if (!storage.exists(folder.absolutePath)) {
                storage.createDirectory(context, folder)
            }
            if (!storage.exists(folder.absolutePath)) {
                update.error = Exception(context.getString(R.string.error_download_location_error))
                dispatchStatus(DownloadStatus.ERROR, update)
                return
            }
            savePath = File(folder, finalFileName).absolutePath
        }
        var saveFile = File(savePath)
        // The row is marked ADDED and appended to the queue before the engine is chosen. The same
        // object later gets request.id, so the listeners' findDownload calls reach it. Rows that
        // fail the URI check below stay in the queue marked ERROR.
        update.status = DownloadStatus.ADDED
        update.title = finalFileName
        update.filePath = saveFile.absolutePath
        if (update.mimeType.isNullOrEmpty()) {
            update.mimeType = mimeType
        }
        downloadQueue.add(update)
        // The URL's extension decides first, then finalFileName, then the MIME type. HLS rows skip
        // the unique-name step and the Fetch request.
        if (isHls(update.url, finalFileName, update.mimeType ?: mimeType)) {
            getPlaylistManager().addDownload(update) { error ->
                if (error == null) {
                    dispatchStatus(DownloadStatus.QUEUED, update)
                } else {
                    update.error = error
                    dispatchStatus(DownloadStatus.ERROR, update)
                    Logger.error(error)
                }
            }
            return
        }
        // When the target already exists, DownloadUtils.getUniqueFilePath supplies a different
        // path, and the name is taken from that path.
        if (storage.exists(saveFile.absolutePath)) {
            saveFile = File(DownloadUtils.getUniqueFilePath(saveFile.absolutePath))
            finalFileName = saveFile.name
        }
        update.title = finalFileName
        update.filePath = saveFile.absolutePath
        // The data object is updated too, so the extras below carry the final name and path.
        download.title = finalFileName
        download.downloadFile = saveFile.absolutePath
        if (download.mimeType.isNullOrEmpty()) {
            download.mimeType = mimeType
        }
        // A null URI from StorageProvider is treated as missing permission, and the row is
        // reported as ERROR.
        val fileUriValue = StorageProvider.get(context).getFileUri(context, saveFile.absolutePath)
        if (fileUriValue == null) {
            val msg = context.getString(R.string.error_permission_not_granted)
            val ex = Exception(msg)
            update.error = ex
            dispatchStatus(DownloadStatus.ERROR, update)
            return
        }
        val request = Request(download.downloadUrl, fileUriValue.toString())
        request.priority = Priority.HIGH
        // isUseWifiOnly is read when the request is built, so the setting applies to requests
        // enqueued after it changes.
        request.networkType = if (downloadConfig.isUseWifiOnly) NetworkType.WIFI_ONLY else NetworkType.ALL

        val extras = mutableMapOf<String, String>()
        val mutableExtras = MutableExtras(extras)
        // resolveFilePath reads "data_file_folder_path" and "data_title" back from these extras.
        // Null values are left out instead of being stored.
        mutableExtras.putString("data_uid", download.dataUid)
        download.title?.let { value -> mutableExtras.putString("data_title", value) }
        download.mimeType?.let { value -> mutableExtras.putString("data_mime_type", value) }
        download.thumb?.let { value -> mutableExtras.putString("data_thumb", value) }
        download.dataGroupUid?.let { value -> mutableExtras.putString("data_group_uid", value) }
        download.dataGroupTitle?.let { value -> mutableExtras.putString("data_group_title", value) }
        download.metadata?.let { value -> mutableExtras.putString("data_metadata", value) }
        download.downloadOriginalUrl?.let { value -> mutableExtras.putString("data_original_url", value) }
        mutableExtras.putString("data_file_folder_path", download.downloadFile)
        // A row's type flags are also those its MIME type implies (a direct link's and a post
        // image's come without them); without a MIME type the list guesses it from the extension.
        val rowMimeType = download.mimeType.takeUnless { it.isNullOrEmpty() } ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(saveFile.extension) ?: ""
        // For example, a row with no MIME type saved as "x.jpg" gets "image/jpeg" from
        // MimeTypeMap, so data_is_image is true.
        mutableExtras.putBoolean("data_is_image", download.isImage || rowMimeType.startsWith("image/"))
        mutableExtras.putBoolean("data_is_video", download.isVideo || rowMimeType.startsWith("video/"))
        mutableExtras.putLong("data_created_at", download.createdAt.time)
        request.extras = mutableExtras

        // Each header entry is added to the request once.
        download.headers?.let { headers -> for ((key, value) in headers) request.addHeader(key, value) }

        // The row takes the request's id, so the findDownload(download.id) calls in fetchListener
        // match it.
        update.id = request.id
        update.fileUri = fileUriValue
        getFetch().enqueue(request, MediaFlowHandler(this, update), DownloadResultHandler(update, this))
    }

    // ----------------------------------------------------------
    // Helpers
    // ----------------------------------------------------------

    fun getFileName(url: String, headers: Map<String, List<String>>): String {
        // Only the Title-Case and lower-case header keys are tried, and only the first value of
        // each is used.
        val dispositions = headers["Content-Disposition"] ?: headers["content-disposition"]
        val contentTypes = headers["Content-Type"] ?: headers["content-type"]
        val contentDisposition = if (dispositions != null && dispositions.isNotEmpty()) dispositions[0].trim() else null
        var contentType = if (contentTypes != null && contentTypes.isNotEmpty()) contentTypes[0].trim() else null
        // Drop parameters such as "; charset=..."
        if (contentType != null && contentType.contains(";")) {
            val parts = contentType.split(";")
            if (parts.isNotEmpty()) {
                contentType = parts[0].trim()
            }
        }
        return DownloadUtils.guessFileName(url, contentDisposition, contentType)
    }

    fun getContentType(headers: Map<String, List<String>>): String {
        val contentTypes = headers["Content-Type"] ?: headers["content-type"]
        // Unlike getFileName, this keeps any parameters, so "video/mp4; codecs=x" is returned
        // whole. An empty string means no Content-Type header was found.
        return if (contentTypes != null && contentTypes.isNotEmpty()) contentTypes[0].trim() else ""
    }

    fun dispatchStatus(status: DownloadStatus, update: DownloadUpdate, extra: Serializable? = null) {
        // While isReady is false, neither the row's status changes nor any listener is called.
        // extra is passed along unchanged.
        if (isReady()) {
            update.status = status
            for (listener in listeners) {
                listener.onUpdate(update.id, update, extra)
            }
        }
    }

    /**
     * The row becomes COMPLETED and is announced, the gallery is scanned only if sync is on, the
     * completion notification is shown, and then every row is reloaded. That reload shows a
     * summary only when notifications are enabled.
     */
    private fun onDownloadComplete(update: DownloadUpdate) {
        val status = DownloadStatus.COMPLETED
        update.status = status
        dispatchStatus(status, update)
        if (downloadConfig.isSyncGallery) {
            MediaScannerConnection.scanFile(context, arrayOf(update.filePath), null, MediaScanListener.INSTANCE)
        }
        notificationHelper.showCompleteNotification(context, downloadConfig, update)
        loadDownloads(downloadConfig.isShowNotification, 0, Int.MAX_VALUE, callback = SummaryRefreshAction(this))
    }

    private fun removeWithStatus(id: Int, status: DownloadStatus) {
        val update = findDownload(id) ?: return
        // The row leaves downloadQueue before listeners hear REMOVED or DELETED. The media scan of
        // its old path runs whatever isSyncGallery is set to.
        downloadQueue.remove(update)
        dispatchStatus(status, update)
        loadDownloads(downloadConfig.isShowNotification, 0, Int.MAX_VALUE, callback = SummaryRefreshHandler(this))
        MediaScannerConnection.scanFile(context, arrayOf(update.filePath), null, MediaScanListener.INSTANCE)
    }

    fun updateNotification() {
        val notification = notificationHelper.updateSummaryNotification(context, downloadConfig, downloadQueue.toList())
        // The service runs in the foreground only while the summary's downloading count is above
        // zero and the notifier returned a pair. The pair's first and second values go to
        // startInForeground; otherwise foreground mode stops.
        if (summarize(downloadQueue.toList()).downloading > 0 && notification != null) {
            DownloadService.startInForeground(notification.first, notification.second)
        } else {
            DownloadService.stopInForeground()
        }
    }

    fun isHls(url: String, fileName: String, mimeType: String): Boolean {
        // For example, a URL ending in "index.m3u8" gives "m3u8". The extension match is
        // case-sensitive, while the MIME type checks below ignore case.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val resolvedExtension = if (extension.isNullOrEmpty()) File(fileName).extension else extension
        // The URL's guessed extension wins; the file name is used only when the URL gives none.
        // Either the m3u8 extension or one of the HLS MIME types marks the download as HLS.
        return resolvedExtension == "m3u8" ||
            mimeType.equals("application/vnd.apple.mpegURL", ignoreCase = true) ||
            mimeType.equals("vnd.apple.mpegURL", ignoreCase = true) ||
            mimeType.equals("application/x-mpegURL", ignoreCase = true)
    }

    fun isHlsDownload(update: DownloadUpdate): Boolean {
        // The row's filePath stands in for the file name, and a null MIME type becomes "".
        return isHls(update.url, update.filePath, update.mimeType ?: "")
    }

    fun loadConfig() {
        downloadConfig = DownloadConfigStore.INSTANCE.loadConfig(DownloadConfigStore.INSTANCE.getConfigFile(context))
    }

    fun applyConfig() {
        if (!isReady()) return
        // Both engines get the same maxConcurrentDownloads value. The HLS queue is processed again
        // after its limit changes.
        getFetch().d(downloadConfig.maxConcurrentDownloads)
        val manager = getPlaylistManager()
        manager.concurrentLimit = downloadConfig.maxConcurrentDownloads
        manager.processQueue()
    }

    /**
     * This goes through getFetch, so checking readiness builds a new Fetch when none exists or
     * when C() on the current one returns true.
     */
    fun isReady(): Boolean = !getFetch().C()

    /**
     * A linear scan that returns the first row with a matching id, or null.
     */
    fun findDownload(id: Int): DownloadUpdate? = downloadQueue.find { it.id == id }

    fun resolveFilePath(download: Download): String {
        // If all three conditions hold, download.k() is returned unchanged. Otherwise the path is
        // rebuilt from the extras that prepareAndAdd stored.
        return if (!dj.c_2.u(download.k()) && download.fileUri.scheme != "content" && File(download.k()).exists()) {
            download.k()
        } else {
            val filePath = download.extras.getString("data_file_folder_path", "")
            val fileTitle = download.extras.getString("data_title", "")
            val file = File(filePath)
            // A stored path that is a file or has an extension is used as it is, so "/dl/clip.mp4"
            // stays the same. Otherwise the title is joined on, so "/dl/Album" with "a.jpg"
            // becomes "/dl/Album/a.jpg".
            if (file.isFile || file.extension.isNotEmpty()) {
                file.absolutePath
            } else {
                File(filePath, fileTitle).absolutePath
            }
        }
    }

    fun getFetch(): Fetch {
        val current = fetch
        // A new instance is built when there is none or when C() returns true. Each rebuild
        // reloads the config first.
        if (current == null || current.C()) {
            loadConfig()
            // Prefer a cache directory that is not on the primary external storage
            val innerDir = Environment.getExternalStorageDirectory().absolutePath
            val cacheDirs = context.externalCacheDirs
            // For example, with cache dirs on primary storage and on a removable card, the card's
            // dir wins. With only the primary dir, that dir is used. If the array is empty or its
            // first entry is null, the internal cacheDir is used.
            val tempFolder = cacheDirs.firstOrNull { it != null && !it.absolutePath.startsWith(innerDir) }
                ?: cacheDirs.firstOrNull()
                ?: context.cacheDir
            // isDownloadFileParallel is read only here, so changing it takes effect only after the
            // next rebuild.
            val downloaderType = if (downloadConfig.isDownloadFileParallel) {
                Downloader.Mode.PARALLEL
            } else {
                Downloader.Mode.SEQUENTIAL
            }
            val fetchConfiguration = FetchConfiguration.Builder(context)
                .setDownloadConcurrentLimit(downloadConfig.maxConcurrentDownloads)
                .setHttpDownloader(OkHttpDownloader(okHttpClient, downloaderType))
                .setStorageResolver(ContentFileFetcher(context, tempFolder.absolutePath))
                .enableLogging(false)
                .setAutoRetryMaxAttempts(3)
                .build()
            val newFetch = Fetch.getInstance(fetchConfiguration)
            fetch = newFetch
            newFetch.E(fetchListener)
        }
        // Both branches leave the field non-null, so the !! holds.
        return fetch!!
    }

    fun getPlaylistManager(): HLSFetch {
        if (playlistManager == null) {
            // HLSFetch.instance is shared. It is initialized with this context, given the current
            // limit, has its queue processed, and gets playlistListener before the field is set.
            val manager = HLSFetch.instance
            manager.init(context)
            manager.concurrentLimit = downloadConfig.maxConcurrentDownloads
            manager.processQueue()
            manager.addListener(playlistListener)
            playlistManager = manager
        }
        return playlistManager!!
    }

    // ----------------------------------------------------------
    // Fetch listener (regular downloads)
    // ----------------------------------------------------------
    private val fetchListener = object : FetchListener {
        // Fills total and downloaded from the Download, refreshes filePath through
        // resolveFilePath, then reports STARTED.
        override fun a(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
            val update = findDownload(download.id) ?: return
            update.total = download.q()
            update.downloaded = download.v()
            update.filePath = resolveFilePath(download)
            dispatchStatus(DownloadStatus.STARTED, update)
            updateNotification()
        }

        // The error is stored on the row and reported each time. The failure notification appears
        // only once download.z() reaches 3. Logging happens even when the id has no row.
        override fun b(download: Download, error: Error, throwable: Throwable?) {
            val update = findDownload(download.id)
            if (update != null) {
                update.error = throwable
                dispatchStatus(DownloadStatus.ERROR, update)
                if (download.z() >= 3) {
                    notificationHelper.showDownloadFailed(context, downloadConfig, update)
                    updateNotification()
                }
            }
            Logger.error(throwable)
            Logger.debug("Retry attempted %d, %s", download.z(), download.url)
        }

        // Progress is downloaded divided by total, so 25 of 100 bytes gives 0.25. A total of 0 or
        // less leaves progress at 0.
        override fun c(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            val update = findDownload(download.id) ?: return
            update.isActive = true
            update.eta = etaInMilliSeconds
            update.speed = downloadedBytesPerSecond
            update.total = download.q()
            update.downloaded = download.v()
            // When total is unknown (0 or less) progress stays at 0.
            update.progress = if (update.total > 0) update.downloaded * 1.0f / update.total else 0f
            dispatchStatus(DownloadStatus.DOWNLOADING, update)
            updateNotification()
        }

        override fun d(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
        }

        override fun h(download: Download) {
            val update = findDownload(download.id) ?: return
            dispatchStatus(DownloadStatus.ADDED, update)
            updateNotification()
        }

        override fun k(download: Download) {
            val update = findDownload(download.id) ?: return
            dispatchStatus(DownloadStatus.CONNECTING, update)
        }

        override fun p(download: Download) {
            val update = findDownload(download.id) ?: return
            dispatchStatus(DownloadStatus.CANCELLED, update)
            updateNotification()
        }

        override fun q(download: Download) {
            val update = findDownload(download.id) ?: return
            dispatchStatus(DownloadStatus.QUEUED, update)
            updateNotification()
        }

        override fun t(download: Download) {
            removeWithStatus(download.id, DownloadStatus.REMOVED)
        }

        override fun v(download: Download) {
            removeWithStatus(download.id, DownloadStatus.DELETED)
        }

        override fun w(download: Download) {
            val update = findDownload(download.id) ?: return
            dispatchStatus(DownloadStatus.PAUSED, update)
            updateNotification()
        }

        // Totals and the path are refreshed before the completion flow runs, so the media scan and
        // the notification use the resolved path.
        override fun y(download: Download) {
            val update = findDownload(download.id) ?: return
            update.total = download.q()
            update.downloaded = download.v()
            update.filePath = resolveFilePath(download)
            onDownloadComplete(update)
        }

        // Listeners always get QUEUED. When waitingOnNetwork is true they then immediately get
        // CONNECTING, so the row ends in CONNECTING.
        override fun z(download: Download, waitingOnNetwork: Boolean) {
            val update = findDownload(download.id) ?: return
            update.total = download.q()
            update.downloaded = download.v()
            dispatchStatus(DownloadStatus.QUEUED, update)
            if (waitingOnNetwork) dispatchStatus(DownloadStatus.CONNECTING, update)
            updateNotification()
        }
    }

    // ----------------------------------------------------------
    // Playlist listener (HLS downloads)
    // ----------------------------------------------------------
    private val playlistListener = object : HlsDownloadListener {
        // Unlike the Fetch error path, every HLS error shows the failure notification, with no
        // attempt threshold.
        override fun onError(downloadId: Int, error: Throwable?) {
            val update = findDownload(downloadId)
            if (update != null) {
                update.error = error
                dispatchStatus(DownloadStatus.ERROR, update)
                notificationHelper.showDownloadFailed(context, downloadConfig, update)
                updateNotification()
            }
            Logger.error(error)
        }

        override fun onCancelled(downloadId: Int) {
            val update = findDownload(downloadId) ?: return
            dispatchStatus(DownloadStatus.CANCELLED, update)
            updateNotification()
        }

        override fun onCompleted(downloadId: Int) {
            val update = findDownload(downloadId) ?: return
            onDownloadComplete(update)
        }

        override fun onConnecting(downloadId: Int) {
            val update = findDownload(downloadId) ?: return
            update.isActive = true
            dispatchStatus(DownloadStatus.CONNECTING, update)
            updateNotification()
        }

        override fun onRemoved(downloadId: Int) {
            removeWithStatus(downloadId, DownloadStatus.REMOVED)
        }

        override fun onPaused(downloadId: Int) {
            val update = findDownload(downloadId) ?: return
            dispatchStatus(DownloadStatus.PAUSED, update)
            updateNotification()
        }

        override fun onCancelling(downloadId: Int) {
            val update = findDownload(downloadId) ?: return
            dispatchStatus(DownloadStatus.CANCELLING, update)
            updateNotification()
        }

        override fun onDeleted(downloadId: Int) {
            removeWithStatus(downloadId, DownloadStatus.DELETED)
        }

        // Progress, speed and eta are taken as HLSFetch reports them, not computed here.
        override fun onProgress(downloadId: Int, progress: Float, speed: Long, downloaded: Long, total: Long, eta: Long) {
            val update = findDownload(downloadId) ?: return
            update.isActive = true
            update.speed = speed
            update.total = total
            update.downloaded = downloaded
            update.progress = progress
            update.eta = eta
            dispatchStatus(DownloadStatus.DOWNLOADING, update)
            updateNotification()
        }

        // The file URI that HLSFetch reports is stored on the row before STARTED is announced.
        override fun onStarted(downloadId: Int, fileUri: Uri) {
            val update = findDownload(downloadId) ?: return
            update.isActive = true
            update.fileUri = fileUri
            dispatchStatus(DownloadStatus.STARTED, update)
            updateNotification()
        }

        override fun onAdded(downloadId: Int) {
            val update = findDownload(downloadId) ?: return
            dispatchStatus(DownloadStatus.ADDED, update)
            updateNotification()
        }

        override fun onQueued(downloadId: Int, retryableError: Boolean) {
            val update = findDownload(downloadId) ?: return
            dispatchStatus(DownloadStatus.QUEUED, update)
            updateNotification()
        }
    }

    companion object {
        /**
         * Id of the summary notification, which start cancels when notifications are off and
         * destroy always cancels.
         */
        private const val SUMMARY_NOTIFICATION_ID = 3495
    }
}
