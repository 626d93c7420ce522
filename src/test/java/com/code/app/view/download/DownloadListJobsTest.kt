package com.code.app.view.download

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.actions.DownloadItemWrapper
import app.downloader.command.DownloadRequest
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.LocalServer

/** The download list's jobs, from the main screen, on downloads made from the local stand-in server. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DownloadListJobsTest {
    companion object {
        val CLIP = ByteArray(64 * 1024) { (it % 251).toByte() }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start().handle("/files/clip.mp4") { LocalServer.send(it, 200, "video/mp4", CLIP) }
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var fragment: DownloadListFragment

    @Before
    fun startApplication() {
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST) as DownloadListFragment
        waitFor { fragment.listAdapter?.loadMoreView != null }
    }

    private fun download(name: String): DownloadItemWrapper {
        val data = DownloadData()
        data.dataUid = name
        data.title = name
        data.mimeType = "video/mp4"
        data.isVideo = true
        data.downloadUrl = "http://127.0.0.1:" + LocalServer.start().port() + "/files/clip.mp4"
        data.downloadFile = java.io.File(utils.DownloadUtils.getDefaultDownloadFolder(activity), name).absolutePath
        fragment.downloadViewModel.downloader.setDownloadHandler(DownloadRequest(data))
        waitFor { rows().any { it.item.title == name && it.item.status == DownloadStatus.COMPLETED } }
        println("ROWS " + rows().map { it.item.title + ":" + it.item.status })
        return rows().first { it.item.title == name }
    }

    private fun rows(): List<DownloadItemWrapper> = fragment.downloadViewModel.originalList.toList()

    @Test
    fun listShowsCompletedDownload() {
        val row = download("clip.mp4")
        println("ROW " + row.item.title + " " + row.item.status + " " + row.item.filePath)
        println(describe(fragment.requireView(), StringBuilder(), ""))
        assertEquals(DownloadStatus.COMPLETED, row.item.status)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun describe(view: View, out: StringBuilder, indent: String): StringBuilder {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out.append(indent).append(view.text).append('\n')
        if (view is RecyclerView) out.append(indent).append("list: ").append(view.adapter?.itemCount ?: 0).append(" items\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out, "$indent ")
        return out
    }
}
