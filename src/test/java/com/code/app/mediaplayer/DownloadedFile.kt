package com.code.app.mediaplayer

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import app.mediaplayer.ui.PlayerManager
import app.mediaviewer.MediaItemViewHolder
import imageviewer.ImageViewer
import app.download.actions.DownloadItemWrapper
import app.downloader.command.DownloadRequest
import com.code.app.AppStart
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.view.download.DownloadListFragment
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.c_2
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.LocalServer
import utils.DownloadUtils
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/**
 * The main screen with downloads that have completed: each file is served by the local stand-in
 * server and downloaded through the download service with the command the app's download dialog
 * sends (DownloadRequest), so its record is the one the download chain keeps; [thumb] is the
 * address of its thumbnail, as a resolved post gives one.
 */
class DownloadedFile(val name: String, val mimeType: String, val bytes: ByteArray = ByteArray(64), val thumb: String? = null)

object DownloadedFiles {
    fun mainScreenWith(vararg files: DownloadedFile): MainActivity {
        AppConfigHolder.appConfig = AppConfig()
        val app = AppStart.start()
        val server = LocalServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = listFragment(activity)
        waitFor { fragment.listAdapter?.adHelper != null }
        val folder = DownloadUtils.getDefaultDownloadFolder(app)
        for (file in files) {
            server.handle("/files/${file.name}") { LocalServer.send(it, 200, file.mimeType, file.bytes) }
            val data = DownloadData().apply {
                dataUid = file.name
                title = file.name
                mimeType = file.mimeType
                downloadUrl = "http://127.0.0.1:${server.port()}/files/${file.name}"
                thumb = file.thumb
                downloadFile = File(folder, file.name).absolutePath
                isVideo = file.mimeType.startsWith("video/")
                isImage = file.mimeType.startsWith("image/")
            }
            fragment.downloadViewModel.downloader.setDownloadHandler(DownloadRequest(data))
        }
        waitFor { files.all { file -> rows(activity).any { it.item.fileName == file.name && it.item.status == DownloadStatus.COMPLETED } } }
        // What the start itself started is not what a tap starts.
        while (shadowOf(activity).nextStartedActivity != null || shadowOf(app).nextStartedService != null) continue
        return activity
    }

    /** An MP4 file whose movie header (moov/mvhd) gives [durationMs]. */
    fun mp4(durationMs: Int): ByteArray = ByteBuffer.allocate(116).putInt(116).put("moov".toByteArray()).putInt(108)
        .put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs).array()

    /** A finger's press at [fromX], move and lift at [toX] across the middle of [view], handed on to it by [through] (which holds it). */
    fun drag(view: View, fromX: Float, toX: Float, through: View = view) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val from = IntArray(2).also(through::getLocationInWindow)
        val dx = at[0] - from[0]
        val y = at[1] - from[1] + view.height / 2f
        val start = SystemClock.uptimeMillis()
        for ((i, step) in listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2,
            MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).withIndex()) {
            through.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50L, step.first, dx + step.second, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's press and lift on the middle of [target], as [parent] (which holds it) hands the touch on. */
    fun tap(parent: View, target: View) = drag(target, target.width / 2f, target.width / 2f, parent)

    /** [v] and every view under it. */
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    fun listFragment(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST) as DownloadListFragment

    fun rows(activity: MainActivity): List<DownloadItemWrapper> =
        listFragment(activity).listAdapter?.data?.filterIsInstance<DownloadItemWrapper>() ?: emptyList()

    /** Taps the row of the download with this file name, as the user does. */
    fun tap(activity: MainActivity, name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        val position = listFragment(activity).listAdapter!!.data.indexOfFirst { (it as? DownloadItemWrapper)?.item?.fileName == name }
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Connects to the cast device that discovery found, as its route does; the device's client. */
    fun connect(castContext: CastContext): c_2 {
        castContext.sessionManager.startSession(castContext.discoveryManager.castContext.b().first())
        shadowOf(Looper.getMainLooper()).idle()
        return castContext.sessionManager.c().k()
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The downloaded video [name] (its file [bytes]) playing in the viewer (opened from the download list,
     * with [others] on its other pages) while cast discovery looks for [device], and the expanded
     * controls' menu with the tree's route button.
     */
    fun videoPlayingInTheViewer(device: String, name: String, vararg others: DownloadedFile, bytes: ByteArray = ByteArray(64)): Triple<ImageViewer<*>, PlayerManager, MenuBuilder> {
        System.setProperty("standin.cast.device", device)
        val activity = mainScreenWith(DownloadedFile(name, "video/mp4", bytes), *others)
        tap(activity, name)
        val viewer = listFragment(activity).viewerHolder!!
        fun page() = viewer.dialog.holders.firstOrNull { it.position == viewer.dialog.currentPosition } as MediaItemViewHolder?
        waitFor { page()?.player?.isPlaying == true }
        val controls = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        val menu = MenuBuilder(controls)
        controls.onCreateOptionsMenu(menu)
        return Triple(viewer, page()!!.player as PlayerManager, menu)
    }
}
