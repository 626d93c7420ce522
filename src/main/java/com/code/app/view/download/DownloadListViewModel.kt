/*
 * Keeps a paged, sorted and filtered list of downloads. It sends page queries through
 * DownloadObserver and gets results back only through the callbacks that setup registers; setup
 * ends by connecting. Page 0 replaces originalList and is posted to reset, while later pages are
 * appended and posted to data. It also tracks the total count and the summary, rescans files into
 * the gallery and sets wallpapers through MediaInteractor.
 */
package com.code.app.view.download

import app.download.actions.DownloadItemWrapper
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.SortOrder
import com.video.downloadvideoforfacebookandinstagram.R
import ui.DialogHolder
import app.downloader.DownloadObserver
import kotlinx.coroutines.launch
import app.download.list.BaseListViewModel
import media.MediaInteractor
import media.WallpaperRequest
import app.downloader.command.PageQueryCommand
import java.io.Serializable
import javax.inject.Inject

class DownloadListViewModel : BaseListViewModel<List<DownloadItemWrapper>>() {

    @Inject
    lateinit var context: gj.a_2<Context>
    @Inject
    lateinit var downloader: DownloadObserver
    @Inject
    lateinit var mediaInteractor: gj.a_2<MediaInteractor>
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Starts at 1 so that a fetch with an empty originalList (0 < 1) still asks for a page before
     * the real total arrives.
     */
    var totalDownload = 1
        private set
    var summary = DownloadSummary()
        private set

    private var sortOrder = SortOrder.CREATED_DESC
    var filterByStatus = DownloadStatus.UNKNOWN
    var filterByFileType = -1

    companion object {
        const val PAGE_SIZE = 20
    }

    var sortBy = SortField.MODIFIED
    var orderBy = SortOrder2.DESC
    /**
     * Holds every wrapped item loaded so far, and its size decides which page fetch asks for next.
     */
    var originalList = mutableListOf<DownloadItemWrapper>()

    fun filterDownloads() {
        val orderBy = orderBy
        val sortBy = sortBy
        // Turns the SortField and SortOrder2 pair into a SortOrder, and any pair not named here,
        // including MODIFIED with DESC, falls to CREATED_DESC; reload then starts again from page
        // 0 with the new order.
        sortOrder = if (sortBy == SortField.NAME && orderBy == SortOrder2.ASC) {
            SortOrder.TITLE_ASC
        } else if (sortBy == SortField.NAME && orderBy == SortOrder2.DESC) {
            SortOrder.TITLE_DESC
        } else if (sortBy == SortField.SIZE && orderBy == SortOrder2.ASC) {
            SortOrder.SIZE_ASC
        } else if (sortBy == SortField.SIZE && orderBy == SortOrder2.DESC) {
            SortOrder.SIZE_DESC
        } else if (sortBy == SortField.MODIFIED && orderBy == SortOrder2.ASC) {
            SortOrder.CREATED_ASC
        } else {
            SortOrder.CREATED_DESC
        }
        reload()
    }

    override fun onCleared() {
        super.onCleared()
        downloader.destroy()
        mediaInteractor.get().destroy()
    }

    override fun reload() {
        loading.postValue(true)
        // Always asks for page 0, and loading stays true until observeDownloads or a lost
        // connection posts false.
        downloader.setDownloadHandler(PageQueryCommand(0, PAGE_SIZE, sortOrder, filterByStatus, filterByFileType))
    }

    override fun fetch() {
        if (originalList.size < totalDownload) {
            // The page index is the loaded count divided by PAGE_SIZE, so 40 loaded items request
            // page 2.
            downloader.setDownloadHandler(PageQueryCommand(originalList.size / PAGE_SIZE, PAGE_SIZE, sortOrder, filterByStatus, filterByFileType))
        } else {
            // Once every item is loaded, sends no query and only reports that loading more has
            // ended.
            loadMoreCompleted.setValue(true)
            loadMoreEnd.setValue(true)
        }
    }

    /**
     * Asks the media scanner to rescan the given file and runs the callback once it is done.
     */
    fun resyncToGallery(filePath: String, callback: () -> Unit) {
        MediaScannerConnection.scanFile(context.get(), arrayOf(filePath), null) { path, uri ->
            am.a_2.a("Media Scanner scanned $path, $uri")
            // Runs the callback through viewModelScope, whose main dispatcher brings it off the
            // scanner's callback thread.
            viewModelScope.launch {
                callback()
            }
        }
    }

    fun setWallpaper(file: Uri) {
        // The shared dialog is cancelled and cleared whether or not setting the wallpaper failed;
        // an error while cancelling is only logged.
        mediaInteractor.get().setWallpaper(WallpaperRequest(file)) { _, exception ->
            try {
                DialogHolder.dialog?.cancel()
            } catch (t: Throwable) {
                am.a_2.d(t)
            }
            DialogHolder.dialog = null
            if (exception != null) {
                message.setValue(exception.message)
                am.a_2.d(exception)
            } else {
                message.setValue(context.get().getString(R.string.message_wallpaper_set_succeeded))
            }
        }
    }

    /**
     * Get info about the download job in real-time
     */
    fun setup(downloadUpdate: (DownloadUpdate, Serializable?) -> Unit,
              summaryUpdate: (DownloadSummary) -> Unit,
              downloadRenamed: (DownloadUpdate, DownloadUpdate?) -> Unit) {
        // Clears loading when the connection drops, so the spinner does not wait for a page that
        // will not come.
        downloader.observeConnection { if (!it) loading.postValue(false) }
        downloader.observeProgress { update, payload -> downloadUpdate(update, payload) }
        downloader.observeItemUpdates { old, new -> downloadRenamed(old, new) }
        downloader.observeSummary { downloadSummary ->
            summary = downloadSummary
            summaryUpdate.invoke(summary)
        }

        downloader.observeDownloads { downloadList, page, total, summary ->
            loading.postValue(false)
            totalDownload = total
            // Keeps the previous summary when this page carries none.
            this.summary = summary ?: this.summary
            viewModelScope.launch {
                // Wrapping runs here on the main thread, so a page is applied before the status
                // updates that the service sent after it.
                val downloads = run {
                    downloadList.map { download ->
                        DownloadItemWrapper(download).apply {
                            // The manufacturer check does not affect the result.
                            Build.MANUFACTURER.equals("huawei", true)
                            val resolution = download.resolution
                            if (!resolution.isNullOrEmpty()) {
                                // Turns "1920 x 1080" into "1920:1080", and leaves aspectRatio
                                // untouched when there is no resolution.
                                aspectRatio = download.resolution!!.replace(" x ", ":")
                            }
                        }
                    }.toMutableList()
                }

                loadMoreCompleted.setValue(true)

                // Compared with the count that originalList holds once this page is applied.
                if ((if (page == 0) 0 else originalList.size) + downloads.size >= total) {
                    loadMoreEnd.setValue(true)
                }
                if (page == 0) {
                    originalList = downloads
                    reset.setValue(originalList)
                } else {
                    originalList.addAll(downloads)
                    data.setValue(downloads)
                }
            }
        }

        downloader.connect()
    }
}
