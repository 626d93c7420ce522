package com.code.app.downloader

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import adapter.DownloadAdapter
import app.download.actions.DownloadItemWrapper
import app.downloader.DownloadConfigStore
import app.downloader.FetchDownloadManager
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.downloader.manager.DownloadService
import com.code.app.downloader.model.DownloadConfig
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.FileInfo
import com.code.app.view.download.DownloadInputView
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.google.gson.Gson
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.server.LocalServer
import standin.server.MediaHosts
import app.media.LoadingWebViewShadow
import app.webscraper.WebViewScraper
import java.io.File
import java.time.Duration

/**
 * Downloading a link from the main screen and the download notifications' buttons: the
 * link typed on the download list goes through DownloadInputController's dialog, the download
 * service and Fetch into a file, served by the local stand-in server.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DownloadJobTest {
    private val server = LocalServer.start()
    private val link = "http://127.0.0.1:" + server.port()
    /**
     * 40,000 bytes cycling through 0..250 (index 251 holds 0 again), so a byte-for-byte comparison
     * shows truncation or misplaced data.
     */
    private val body = ByteArray(40_000) { (it % 251).toByte() }
    private lateinit var activity: MainActivity

    @Before
    fun startApplication() {
        // Puts the global config back to defaults so no test starts from a config left by the
        // previous one.
        AppConfigHolder.appConfig = AppConfig()
        server.reset()
        // the stand-in sites (a Twitch video's stream), started before the app's TLS clients
        MediaHosts.start()
        val app = AppStart.start()
        // The device: storage permission granted, on Wi-Fi; in the settings the completion
        // notification is switched on (the settings screen saves it as download_config.json).
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The shadow connectivity manager is made to report the active network as Wi-Fi with
        // internet capability.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The config is written directly to the store's file as Gson JSON, in the same form the
        // settings screen saves it.
        val config = DownloadConfig().apply { isShowNotificationCompleted = true }
        DownloadConfigStore.INSTANCE.getConfigFile(app).writeText(Gson().toJson(config))
        // the service reloads its config on command 6, as after the settings' sync
        manager().reloadDownloads()
        // setup() takes the activity through create, start and resume, so the download list
        // fragment that enterLink looks up exists.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // a moment passes before the user types: the list binds to the download service
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun linkToFileEndsAsThatFileListedCompletedWithCompletionNotification() {
        server.handle("/files/clip.mp4") { LocalServer.send(it, 200, "video/mp4", body) }
        // The entry's name is taken from the link's last path segment, as the assertion below
        // checks.
        val dialog = enterLink(link + "/files/clip.mp4")
        val entry = fetchedEntry(dialog)
        assertEquals("clip.mp4", entry.fileName)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val row = waitForRow("/files/clip.mp4") { it.status == DownloadStatus.COMPLETED }
        assertArrayEquals(body, File(row.filePath).readBytes())
        // Completion notifications were switched on in setup, so one must be posted on this
        // channel by the time the row is completed.
        assertNotNull(notification("download_complete"))
    }

    @Test
    @Config(shadows = [LoadingWebViewShadow::class])
    fun videoWhoseThumbnailAnswers404StillEndsWithCompletionNotification() {
        // a Facebook video whose page (scraped in a web view) names its file and a thumbnail that is gone
        waitFor { AppConfigHolder.appConfig.versionCode == 1 }
        server.handle("/files/reel.mp4") { LocalServer.send(it, 200, "video/mp4", body) }
        // The answer is the JSON the page scraper would return: one video file, plus a thumbnail
        // on a path that no handler serves.
        val dialog = enterScrapedLink("https://www.facebook.com/madeup/videos/fb101/",
            "[{\"url\":\"$link/files/reel.mp4\",\"isVideo\":true,\"thumb\":\"$link/images/gone.jpg\"}]")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForRow("/files/reel.mp4") { it.status == DownloadStatus.COMPLETED }
        assertNotNull(waitForNotification("download_complete"))
        // The thumbnail was requested at least once, and its failure did not keep the download
        // from completing.
        assertTrue(server.hits("/images/gone.jpg") >= 1)
    }

    @Test
    fun linkAnswering404EndsFailedAndTheFailureNotificationsRetryDownloadsIt() {
        server.handle("/files/gone.mp4") { LocalServer.send(it, 200, "video/mp4", body) }
        val dialog = enterLink(link + "/files/gone.mp4")
        fetchedEntry(dialog)
        // The link answered 200 while the dialog fetched its entry; switching it to 404 only now
        // makes the download itself fail.
        server.fail("/files/gone.mp4", 404)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitForRow("/files/gone.mp4") { it.status == DownloadStatus.ERROR }
        val failed = waitForNotification("download_fail")
        // The failure notification's first action is Retry, which the steps below use.
        assertEquals(activity.getString(R.string.btn_retry), failed.actions[0].title)

        server.reset()
        // Sending the Retry action's PendingIntent restarts the download, which completes now that
        // reset has lifted the 404.
        failed.actions[0].actionIntent.send()
        val row = waitForRow("/files/gone.mp4") { it.status == DownloadStatus.COMPLETED }
        assertArrayEquals(body, File(row.filePath).readBytes())
    }

    @Test
    fun linkWithoutExtensionAnswering404EndsFailedWithTheFailureNotification() {
        // its name and type would come from the server's answer (FetchDownloadManager.addDownloads)
        server.fail("/files/clip", 404)
        val dialog = enterLink(link + "/files/clip")
        fetchedEntry(dialog)
        // the user names the file, without an extension
        dialog.findViewById<EditText>(R.id.etName)!!.setText("my clip")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForRow("/files/clip") { it.status == DownloadStatus.ERROR }
        assertNotNull(waitForNotification("download_fail"))
    }

    @Test
    fun emptyLinkIsRefusedByTheDialog() {
        // The queue size is recorded to prove that the refused dialog queued nothing.
        val downloads = manager().downloadQueue.size
        val dialog = enterLink("")
        val input = inputView(dialog)
        // With an empty link the dialog's info line keeps its default message.
        assertEquals(activity.getString(R.string.message_download_file_info), input.tvFileInfo.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(activity.getString(R.string.error_download_list_empty), ShadowToast.getTextOfLatestToast())
        // After the error toast the dialog stays open and the queue size is unchanged.
        assertTrue(dialog.isShowing)
        assertEquals(downloads, manager().downloadQueue.size)
    }

    @Test
    fun summaryNotificationPausesResumesAndStopsAllDownloads() {
        // A file that the server sends slowly, so it is still running when the buttons are used.
        val slow = ByteArray(400_000) { (it % 13).toByte() }
        // A "Range: bytes=N-" request is answered with 206 and the bytes from N onward, otherwise
        // with 200 and all of them. The body goes out in 20,000-byte chunks every 100 ms, so a
        // full transfer takes about 20 × 100 ms = 2 s. For example, a resume at 200,000 sends the
        // remaining 200,000 bytes in 10 chunks.
        server.handle("/files/slow.mp4") { exchange ->
            exchange.responseHeaders.set("Content-Type", "video/mp4")
            val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (slow.size - from).toLong())
            exchange.responseBody.use { out ->
                var at = from
                while (at < slow.size) {
                    val n = minOf(20_000, slow.size - at)
                    out.write(slow, at, n)
                    out.flush()
                    at += n
                    Thread.sleep(100)
                }
            }
        }
        val dialog = enterLink(link + "/files/slow.mp4")
        fetchedEntry(dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waiting for DOWNLOADING makes sure the summary notification, with its buttons, has been
        // posted.
        waitForRow("/files/slow.mp4") { it.status == DownloadStatus.DOWNLOADING }
        val summary = waitForNotification("download_summary")
        val titles = summary.actions.map { it.title.toString() }
        assertEquals(listOf("Pause all", "Resume all", "Stop all"), titles)

        // The actions are used by index (0 pause, 1 resume), and each step waits for the row to
        // follow before the next.
        summary.actions[0].actionIntent.send()
        waitForRow("/files/slow.mp4") { it.status == DownloadStatus.PAUSED }
        summary.actions[1].actionIntent.send()
        waitForRow("/files/slow.mp4") { it.status == DownloadStatus.DOWNLOADING }
        // Stop all stops every running and queued download (the service's cancel-all).
        summary.actions[2].actionIntent.send()
        waitForRow("/files/slow.mp4") { it.status == DownloadStatus.CANCELLED }
        // summarize(null) counts over the whole manager; after Stop all, nothing may be
        // downloading or queued.
        val left = manager().summarize(null)
        assertEquals(0, left.downloading + left.queue)
    }

    @Test
    fun masterPlaylistDownloadsTheChosenVariantsSegmentsIntoOneFile() {
        // Two variants; the second lists RESOLUTION last, so its value ends the line.
        serve("master.m3u8", "#EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=1280x720,CODECS=\"avc1\"\nhigh.m3u8\n" +
            // an attribute that ends the line is read whole
            "#EXT-X-STREAM-INF:BANDWIDTH=200000,CODECS=\"avc1\",RESOLUTION=320x180\nlow.m3u8\n")
        mediaPlaylist("high", 3)
        val low = mediaPlaylist("low", 3)
        val dialog = enterLink(link + "/hls/master.m3u8")
        val input = inputView(dialog)
        // Waits until the first entry has been expanded into its variants.
        waitFor { input.adapter.itemCount > 0 && (input.adapter.getItem(0) as FileInfo).hasChildren() }
        // The children keep the master playlist's order.
        assertEquals(listOf("1280x720", "320x180"), (input.adapter.getItem(0) as FileInfo).children!!.map { it.resolution })
        // the user picks the lower quality in the row's spinner
        dialog.findViewById<Spinner>(R.id.spinnerDimens)!!.setSelection(1)
        idle()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val row = waitForRow("/hls/low.m3u8") { it.status == DownloadStatus.COMPLETED }
        // The file must be low's three segments joined in playlist order.
        assertArrayEquals(low.reduce { a, b -> a + b }, File(row.filePath).readBytes())
    }

    @Test
    @Config(shadows = [LoadingWebViewShadow::class])
    fun timeRangeOfAStreamKeepsOnlyTheSegmentsInsideIt() {
        // a Twitch video whose page (scraped in a web view) names its stream's master playlist
        waitFor { AppConfigHolder.appConfig.versionCode == 1 }
        serve("stream.m3u8", "#EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=1280x720\nhigh.m3u8\n")
        // Four 4-second segments cover 0–4, 4–8, 8–12 and 12–16 s.
        val high = mediaPlaylist("high", 4)
        val dialog = enterScrapedLink("https://www.twitch.tv/videos/5001",
            "[{\"url\":\"$link/hls/stream.m3u8\",\"isVideo\":true,\"isLiveStream\":true}]")
        // the stream's row offers a start and an end: 00:04 to 00:12 of its 4-second segments
        dialog.findViewById<EditText>(R.id.regionStartTime)!!.setText("0004")
        dialog.findViewById<EditText>(R.id.regionEndTime)!!.setText("0012")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val row = waitForRow("/hls/high.m3u8") { it.status == DownloadStatus.COMPLETED }
        // Only the segments starting at 4 s and 8 s lie inside 00:04–00:12, so high[1] and high[2]
        // are kept and segments 0 and 3 are dropped.
        assertArrayEquals(high[1] + high[2], File(row.filePath).readBytes())
    }

    @Test
    fun playlistWithoutSegmentsEndsFailed() {
        // A valid header and end tag, but no #EXTINF entries.
        serve("empty.m3u8", "#EXT-X-TARGETDURATION:4\n#EXT-X-ENDLIST\n")
        val dialog = enterLink(link + "/hls/empty.m3u8")
        fetchedEntry(dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertNotNull(waitForNotification("download_fail"))
    }

    @Test
    fun hlsDownloadIsListedThenRenamedAndDeletedThroughTheList() {
        val segments = mediaPlaylist("movie", 2)
        val dialog = enterLink(link + "/hls/movie.m3u8")
        fetchedEntry(dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val listed = waitForRow("/hls/movie.m3u8") { it.status == DownloadStatus.COMPLETED }
        val downloaded = File(listed.filePath)

        // the row's item menu: Rename, the new name typed in its dialog
        rowView(listed).findViewById<View>(R.id.ibInfo).performClick()
        idle()
        // The item menu is the shadow application's latest popup window; its list is the first
        // AdapterView in that window's view tree.
        val popup = shadowOf(activity.application).latestPopupWindow
        val menu = views(popup.contentView).filterIsInstance<AdapterView<*>>().first()
        // The position is found by the item's id rather than a fixed index, so the menu order does
        // not matter.
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.action_rename }, 0)
        idle()
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        views(rename.window!!.decorView).filterIsInstance<EditText>().first().setText("renamed")
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The new name keeps the .m3u8 extension; the old file must be gone and the contents
        // unchanged.
        val renamed = waitForRow("/hls/movie.m3u8") { it.filePath.endsWith("/renamed.m3u8") }
        assertFalse(downloaded.exists())
        assertArrayEquals(segments.reduce { a, b -> a + b }, File(renamed.filePath).readBytes())

        // the row's delete button, then "remove and delete the file" on its sheet
        rowView(renamed).findViewById<View>(R.id.ibDelete).performClick()
        idle()
        // The label TextView may not be clickable itself, so the loop climbs to the first
        // clickable ancestor, the sheet row that handles the click.
        var button = views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it is TextView && it.text.toString() == activity.getString(R.string.btn_remove_delete_file) }
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        waitFor { rows().none { it.url.endsWith("/hls/movie.m3u8") } }
        assertTrue(rows().none { it.url.endsWith("/hls/movie.m3u8") })
        assertFalse(File(renamed.filePath).exists())
    }

    /** The list's row view of the download, laid out as on the screen. */
    private fun rowView(row: DownloadUpdate): View {
        val list = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST)!!.requireView().findViewById<RecyclerView>(R.id.listView)
        // Measuring and laying out at 1080x1920 binds view holders for the visible rows; without
        // it findViewHolderForAdapterPosition could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(rows().indexOfFirst { it.id == row.id })!!.itemView
    }

    /**
     * Depth-first, parent before children, covering every descendant of view.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun serve(name: String, playlist: String) {
        // Every served playlist gets the #EXTM3U header in front.
        val text = "#EXTM3U\n$playlist".toByteArray()
        server.handle("/hls/$name") { LocalServer.send(it, 200, "application/x-mpegURL", text) }
    }

    /** A media playlist of count 4-second segments, each served; returns the segments' bytes. */
    private fun mediaPlaylist(variant: String, count: Int): List<ByteArray> {
        // Each segment is its label repeated 40 times, for example "low-segment-0;" (14 chars)
        // becomes 560 bytes, so each segment is distinct and order errors show in the file.
        val segments = (0 until count).map { i -> "$variant-segment-$i;".repeat(40).toByteArray() }
        val text = StringBuilder("#EXT-X-TARGETDURATION:4\n")
        segments.forEachIndexed { i, bytes ->
            text.append("#EXTINF:4.0,\n$variant$i.ts\n")
            server.handle("/hls/$variant$i.ts") { LocalServer.send(it, 200, "video/mp2t", bytes) }
        }
        serve("$variant.m3u8", text.append("#EXT-X-ENDLIST\n").toString())
        return segments
    }

    /** Types the link on the download list and presses its download button. */
    private fun enterLink(url: String): AlertDialog {
        val list = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST)!!.requireView()
        list.findViewById<EditText>(R.id.etInput).setText(url)
        list.findViewById<View>(R.id.btnDownload).performClick()
        idle()
        // Other dialogs may be showing, so the last shown AlertDialog that contains the URL field
        // is taken.
        return ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.findViewById<View>(R.id.etURL) != null }
    }

    /** Types a link whose page is scraped in a web view, answers the page with [answer] and waits for the dialog's entries. */
    private fun enterScrapedLink(url: String, answer: String): AlertDialog {
        // Clears web views loaded by earlier tests so only this link's page gets answered.
        LoadingWebViewShadow.LOADED.clear()
        val dialog = enterLink(url)
        val input = inputView(dialog)
        waitFor {
            // Each poll answers every web view loaded since the last poll through its DATAPARSER
            // bridge, then clears the list so no page is answered twice.
            LoadingWebViewShadow.LOADED.forEach { page ->
                val bridge = shadowOf(page).getJavascriptInterface("DATAPARSER") as WebViewScraper.ParserJsBridge
                bridge.onResult(answer, "FINISHED_LOAD")
            }
            LoadingWebViewShadow.LOADED.clear()
            input.adapter.itemCount > 0
        }
        return dialog
    }

    private fun inputView(dialog: AlertDialog): DownloadInputView {
        // Walks up from the URL field to the enclosing DownloadInputView, whose adapter holds the
        // dialog's entries.
        var parent: ViewParent = dialog.findViewById<EditText>(R.id.etURL)!!.parent
        while (parent !is DownloadInputView) parent = parent.parent
        return parent
    }

    private fun fetchedEntry(dialog: AlertDialog): FileInfo {
        val input = inputView(dialog)
        // Returns once the first entry reports isFetched.
        waitFor { input.adapter.itemCount > 0 && (input.adapter.getItem(0) as FileInfo).isFetched }
        return input.adapter.getItem(0) as FileInfo
    }

    /**
     * DownloadService.instance must already be set by the running service; otherwise the !!
     * throws.
     */
    private fun manager() = DownloadService.instance!!.downloadManager as FetchDownloadManager

    private fun rows(): List<DownloadUpdate> {
        val list = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST)!!.requireView()
        val adapter = list.findViewById<RecyclerView>(R.id.listView).adapter as DownloadAdapter
        // Only DownloadItemWrapper items are counted as download rows; other adapter items are
        // skipped.
        return (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? DownloadItemWrapper)?.item }
    }

    /** The list's row of the download from the link ending in path, once it meets condition. */
    private fun waitForRow(path: String, condition: (DownloadUpdate) -> Boolean): DownloadUpdate {
        // waitFor returns quietly on timeout, so the rows are queried again, and a miss fails with
        // every row's URL and status.
        waitFor { rows().any { it.url.endsWith(path) && condition(it) } }
        return rows().firstOrNull { it.url.endsWith(path) && condition(it) }
            ?: throw AssertionError("no such row for $path: " + rows().map { it.url + " " + it.status })
    }

    private fun notification(channel: String): Notification? {
        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // lastOrNull picks the newest notification on the channel.
        return shadowOf(notifications).allNotifications.lastOrNull { it.channelId == channel }
    }

    private fun waitForNotification(channel: String): Notification {
        waitFor { notification(channel) != null }
        return notification(channel) ?: throw AssertionError("no $channel notification")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // Each pass advances the main looper's clock by 50 ms, running delayed posts, and sleeps
        // so worker threads and the server make progress. The loop gives up after 15 s, and a
        // final idle flushes what the last pass posted.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        idle()
    }
}
