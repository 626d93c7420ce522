/*
 * Robolectric tests that drive the main screen's download list end to end. One local HTTP server,
 * set up once for the class, serves fixed files, an HLS playlist, a slow file and a file that can
 * answer 404. Each test starts downloads either by sending a DownloadRequest or by typing a link
 * into the list's input. It then works the toolbar's filter, sort and selection menus and each
 * row's buttons and item menu. Results are read back from the adapter's rows, the view model and
 * the shown views, and waitFor interleaves looper time with real time so background downloads can
 * finish.
 */
package com.code.app.view.download

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.download.actions.DownloadItemWrapper
import app.downloader.command.DownloadRequest
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.FileInfo
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import standin.server.LocalServer
import java.io.File

/**
 * The download list's jobs from the main screen, on files downloaded through the download service
 * (Fetch stand-in) from the local stand-in server.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DownloadListJobsTest {
    /**
     * Class-wide state shared with the server's handler threads. The flags are read on those
     * threads while a test writes them, hence volatile. Each test sets them to what it needs
     * before it starts a download.
     */
    companion object {
        /**
         * 65,536 bytes whose values run 0 to 250 and then start again, so byte 251 is 0. The 1 KB
         * and 8 KB files are its first 1,024 and 8,192 bytes.
         */
        val CLIP = ByteArray(64 * 1024) { (it % 251).toByte() }

        /** While true, /files/slow.mp4 (and later.mp4 once found) sends its first bytes and holds the rest back (a running download). */
        @Volatile var holding = true
        /** While true, /files/later.mp4 answers 404 (a failed download). */
        @Volatile var missing = true
        /** The bytes of /files/pic.png, an image (made by the test that serves it). */
        @Volatile var picture = ByteArray(0)

        /**
         * Registers every path once for the whole class, before any test runs. Handlers that read
         * picture, missing or holding see the value current when the request arrives, not the
         * value at registration.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val server = LocalServer.start()
            server.handle("/files/clip.mp4") { LocalServer.send(it, 200, "video/mp4", CLIP) }
            server.handle("/files/pic.png") { LocalServer.send(it, 200, "image/png", picture) }
            // While missing is true this answers 404 with a short text body, which ends the
            // download in ERROR. Once a test clears missing, it serves like /files/slow.mp4 and is
            // held by holding.
            server.handle("/files/later.mp4") {
                if (missing) LocalServer.send(it, 404, "text/plain", "gone".toByteArray()) else serve(it)
            }
            server.handle("/files/slow.mp4") { serve(it) }
            server.handle("/files/small.mp4") { LocalServer.send(it, 200, "video/mp4", CLIP.copyOf(1024)) }
            server.handle("/files/mid.mp4") { LocalServer.send(it, 200, "video/mp4", CLIP.copyOf(8192)) }
            // One file per type for the type filter's test: each is 1,024 bytes and is sent with
            // the MIME type paired with its extension in TYPES.
            for ((ext, type) in TYPES) server.handle("/files/type.$ext") { LocalServer.send(it, 200, type, CLIP.copyOf(1024)) }
            // a stream (HLS): its playlist of two segments
            server.handle("/files/stream.m3u8") {
                // A finished playlist (it has ENDLIST) of two 4-second segments, seg0.ts and
                // seg1.ts, which resolve against /files/.
                LocalServer.send(it, 200, "application/x-mpegURL", "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n".toByteArray())
            }
            // the same stream under a link without the m3u8 extension, known by its standard MIME type
            server.handle("/files/live") {
                LocalServer.send(it, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n".toByteArray())
            }
            // Each segment is 4,096 bytes, so a whole stream's download is 8,192 bytes. That is
            // the 8.0 KB and the file length the completed-rows test expects.
            for (segment in listOf("seg0.ts", "seg1.ts")) server.handle("/files/$segment") { LocalServer.send(it, 200, "video/mp2t", CLIP.copyOf(4096)) }
        }

        /** Sends the first bytes of CLIP, the rest once holding ends (a stopped client misses it). */
        private fun serve(exchange: com.sun.net.httpserver.HttpExchange) {
            exchange.responseHeaders.set("Content-Type", "video/mp4")
            // The full 65,536-byte length is declared up front, so the client knows the total
            // while only part of the file has arrived.
            exchange.sendResponseHeaders(200, CLIP.size.toLong())
            try {
                // The first 8,192 bytes are flushed at once, so the download reports progress and
                // shows as running.
                exchange.responseBody.write(CLIP, 0, 8192)
                exchange.responseBody.flush()
                val end = System.currentTimeMillis() + 20_000
                // Polls every 20 ms until a test clears holding, but for no more than 20 s. A test
                // that never releases the file still lets the handler finish.
                while (holding && System.currentTimeMillis() < end) Thread.sleep(20)
                // If the client has paused or gone away, writing the rest throws an IOException.
                // It is swallowed so that the exchange is still closed below.
                exchange.responseBody.write(CLIP, 8192, CLIP.size - 8192)
            } catch (e: java.io.IOException) {
            }
            exchange.close()
        }

        /**
         * True for the three statuses of a download in progress. Tests use it to wait until a held
         * download is running and to check that it still is.
         */
        val RUNNING = { status: DownloadStatus -> status in listOf(DownloadStatus.STARTED, DownloadStatus.CONNECTING, DownloadStatus.DOWNLOADING) }
        /** The direct links of several types that the type filter's test downloads: extension and served MIME type. */
        val TYPES = listOf("mp4" to "video/mp4", "mp3" to "audio/mpeg", "jpg" to "image/jpeg", "gif" to "image/gif", "txt" to "text/plain")
    }

    private lateinit var activity: MainActivity
    private lateinit var fragment: DownloadListFragment

    /**
     * Runs before each test: it installs a default AppConfig, runs the app's start-up, sets up the
     * main activity through its lifecycle and finds the download list fragment by its tag.
     */
    @Before
    fun startApplication() {
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
        // An uncaught exception on the test thread goes to this handler, which prints its stack
        // trace to standard output.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> e.printStackTrace(System.out) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_DOWNLOAD_LIST) as DownloadListFragment
        // The adapter and its adHelper being set is taken as the sign that the list is ready.
        waitFor { fragment.listAdapter?.adHelper != null }
        // the stand-in Fetch keeps its downloads for the JVM, as Fetch2 keeps its database: start empty
        waitFor { fragment.downloadViewModel.reset.value != null }
    }

    /** Sends the request the download dialog sends and waits for the row in the list to reach the status. */
    private fun download(name: String, path: String = "/files/clip.mp4", until: (DownloadStatus) -> Boolean = { it == DownloadStatus.COMPLETED }): DownloadItemWrapper {
        // Builds the DownloadData the download dialog would send. A .png name makes it an image
        // with image/png; any other name makes it a video with video/mp4.
        val data = DownloadData()
        data.dataUid = name
        data.title = name
        data.mimeType = if (name.endsWith(".png")) "image/png" else "video/mp4"
        data.isVideo = !name.endsWith(".png")
        data.isImage = name.endsWith(".png")
        // The URL uses the port of the server LocalServer.start() returns, so the request reaches
        // the handlers registered in startServer. The original page URL is what the info dialog
        // later shows.
        data.downloadUrl = "http://127.0.0.1:" + LocalServer.start().port() + path
        data.downloadOriginalUrl = "https://www.instagram.com/p/abc/"
        // The file goes into the app's default download folder under the given name.
        data.downloadFile = File(utils.DownloadUtils.getDefaultDownloadFolder(activity), name).absolutePath
        // The request goes straight to the view model's downloader, without any dialog.
        fragment.downloadViewModel.downloader.setDownloadHandler(DownloadRequest(data))
        // Waits until the row with this name (found by file name or title) reaches a status the
        // predicate accepts. That is COMPLETED by default, RUNNING for held downloads and ERROR
        // for the 404 file. The row is looked up again afterwards because the list may have
        // reloaded.
        waitFor { row(name)?.item?.status?.let(until) == true }
        println("ROWS " + rows().map { it.item.title + ":" + it.item.status + ":" + it.item.filePath })
        return row(name)!!
    }

    /** Types the direct link on the list, sends the dialog's entry once fetched and waits for its row to complete. */
    private fun downloadLink(path: String) {
        // Unlike download, this goes through the input and the fetched-file dialog. The row is
        // therefore found by the end of its URL, not by name.
        sendLink(path)
        waitFor { rows().any { it.item.url.endsWith(path) && it.item.status == DownloadStatus.COMPLETED } }
    }

    /** Types the direct link on the list and sends the dialog's entry once fetched, on the given network. */
    private fun sendLink(path: String, transport: Int = android.net.NetworkCapabilities.TRANSPORT_WIFI) {
        // the device: storage permission granted, on that network (Wi-Fi, as the dialog asks)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Marks the active network as having the given transport and the internet capability, so
        // the app sees Wi-Fi or mobile data as the test asks.
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        val network = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(network).addTransportType(transport)
        shadowOf(network).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
        // Typing the link and tapping Download opens the input sheet, whose adapter fills with the
        // fetched file's info.
        fragment.requireView().findViewById<EditText>(R.id.etInput).setText("http://127.0.0.1:" + LocalServer.start().port() + path)
        fragment.requireView().findViewById<View>(R.id.btnDownload).performClick()
        idle()
        val input = fragment.urlDisposable!!.inputView!!
        // Waits until the first entry's FileInfo reports it has been fetched, and only then
        // confirms the latest dialog.
        waitFor { input.adapter.itemCount > 0 && (input.adapter.getItem(0) as FileInfo).isFetched }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun wifiOnlyDownloadOnMobileDataAsksForWifiAndAddsNoRow() {
        // This test adds its own path to the shared server while it runs.
        LocalServer.start().handle("/files/mobile.mp4") { LocalServer.send(it, 200, "video/mp4", CLIP.copyOf(1024)) }
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
        // Wi-Fi only is turned on, and the link is then sent over a network that has only the
        // cellular transport.
        prefs.edit().putBoolean(activity.getString(R.string.pref_key_download_wifi_only), true).commit()
        // on mobile data only
        sendLink("/files/mobile.mp4", android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
        idle()
        val message = activity.getString(R.string.error_download_network_not_match)
        // Passes if any shown dialog holds a TextView with exactly the network-mismatch message.
        assertTrue(ShadowDialog.getShownDialogs().any { dialog -> findAll(dialog.window!!.decorView).any { it is TextView && it.text.toString() == message } })
        // A second of looper time lets delayed work run before the check that no row for the link
        // was added.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(rows().none { it.item.url.endsWith("/files/mobile.mp4") })
        prefs.edit().putBoolean(activity.getString(R.string.pref_key_download_wifi_only), false).commit()
        idle()
    }

    /**
     * Every adapter item is cast to DownloadItemWrapper.
     */
    private fun rows(): List<DownloadItemWrapper> = fragment.listAdapter!!.data.map { it as DownloadItemWrapper }
    /**
     * Returns the first row whose file name or title equals the name. It is null when the row is
     * filtered out or gone, which is what the filter and remove tests wait for.
     */
    private fun row(name: String) = rows().firstOrNull { it.item.fileName == name || it.item.title == name }
    private fun toolbar() = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)

    private fun rowView(position: Int): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listView)
        // The RecyclerView is measured and laid out at 1080 by 1920 so that view holders exist for
        // the visible positions. Without this layout pass, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the row's item menu (its info button) and picks the menu entry. */
    private fun pickItemMenu(position: Int, itemId: Int) {
        // The row's info button opens a popup menu. Its entries are found through the popup's
        // AdapterView by MenuItem id, not by their text.
        rowView(position).findViewById<View>(R.id.ibInfo).performClick()
        idle()
        val popup = shadowOf(activity.application).latestPopupWindow
        val list = findAll(popup.contentView).filterIsInstance<AdapterView<*>>().first()
        // Finds the index of the entry whose itemId matches; first throws if the menu has no such
        // entry.
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == itemId }
        list.performItemClick(null, index, 0)
        idle()
    }

    private fun clickText(root: View, text: String, index: Int = 0) {
        // the user taps the row that holds the text (its index-th such row): the text's nearest clickable view
        var view = findAll(root).filter { it is TextView && it.text.toString() == text }[index]
        // Climbs from the matched TextView to its nearest clickable ancestor, so the click lands
        // where a finger would.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * Depth-first list of the view and all its descendants, with the root first.
     */
    private fun findAll(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else listOf(view)

    /**
     * The decor view of the most recently shown dialog, where sheet and dialog texts are searched.
     */
    private fun latestDialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun listFiltersByStatusAndTypeRemovesASelectionAndDeletesOne() {
        // the stand-in Fetch keeps its downloads for the JVM (as Fetch2 keeps its database): rows are found by name
        val row = download("j3.mp4")
        // The bytes served for j3.png: 100 bytes with the values 0 to 99.
        picture = ByteArray(100) { it.toByte() }
        download("j3.png", "/files/pic.png")

        // filter: paused only hides the row, show all brings it back
        toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        idle()
        clickText(latestDialogView(), activity.getString(R.string.title_paused_only))
        waitFor { row("j3.mp4") == null }
        // The chosen status filter is also held in the view model's filterByStatus.
        assertEquals(DownloadStatus.PAUSED, fragment.downloadViewModel.filterByStatus)
        assertEquals(null, row("j3.mp4"))
        toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        idle()
        clickText(latestDialogView(), activity.getString(R.string.title_show_all))
        waitFor { row("j3.mp4") != null }

        // filter by type, on direct links typed in the dialog: each option lists exactly its file,
        // and the sheet marks the option chosen
        for ((ext, _) in TYPES) downloadLink("/files/type.$ext")
        // Reduces the URLs of the type-filter downloads to their extensions; for example,
        // .../files/type.mp3 gives mp3.
        fun typeRows() = rows().map { it.item.url }.filter { it.contains("/files/type.") }.map { it.substringAfterLast('.') }
        val options = listOf(R.string.title_file_type_video, R.string.title_file_type_audio, R.string.title_file_type_image, R.string.title_file_type_gif, R.string.title_file_type_file)
        // Options pair with TYPES by order: video with mp4, audio with mp3, image with jpg, gif
        // with gif, and file with txt. Each pass filters and waits for just that extension. It
        // then reopens the sheet to read the checked radio button and dismisses the sheet.
        val listed = options.zip(TYPES).map { (option, type) ->
            filterByType(option)
            waitFor { typeRows() == listOf(type.first) }
            toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
            idle()
            // The checked radio button's id is compared with the option's string resource id, so
            // true means the chosen option is the one checked.
            val marked = latestDialogView().findViewWithTag<RadioGroup>("group_filter_file_type").checkedRadioButtonId == option
            ShadowDialog.getLatestDialog().dismiss()
            typeRows() to marked
        }
        // Expected for all five types: exactly one extension listed and the option marked, such as
        // listOf("mp4") to true for video.
        assertEquals(TYPES.map { listOf(it.first) to true }, listed)
        toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        idle()
        // The sheet shows the Show all text more than once; the second match is the one tapped
        // here to clear the type filter.
        clickText(latestDialogView(), activity.getString(R.string.title_show_all), 1)
        waitFor { row("j3.mp4") != null }

        // the selection's Remove: the row goes, its file stays
        val image = row("j3.png")!!
        // Selects the image row and picks Remove from the selection's menu. The confirm button
        // then takes the row off the list.
        onSelection("j3.png", R.id.action_remove_all)
        clickText(latestDialogView(), activity.getString(R.string.btn_remove_all))
        waitFor { row("j3.png") == null }
        assertEquals(null, row("j3.png"))
        assertTrue(File(image.item.filePath).exists())

        // select the row and delete the selection with its file
        toolbar().menu.performIdentifierAction(R.id.action_batch_select, 0)
        idle()
        // selectedIds holds adapter positions, so the tapped row's position is the expected
        // content.
        val position = rows().indexOf(row("j3.mp4"))
        rowView(position).performClick()
        idle()
        assertEquals(listOf(position), fragment.selectedIds)
        // Delete is picked by calling the action-mode callback directly, then confirmed in its
        // dialog.
        fragment.actionCallback.onActionItemClicked(fragment.actionMode, fragment.actionMode!!.menu.findItem(R.id.action_delete_all))
        idle()
        clickText(latestDialogView(), activity.getString(R.string.btn_delete_all))
        // The deletion is checked on the file path of the row kept from the first download.
        waitFor { !File(row.item.filePath).exists() }
        assertFalse(File(row.item.filePath).exists())
    }

    @Test
    fun removeAllTakesTheFinishedRowsOffTheListAndKeepsTheirFiles() {
        // One finished row and one held running row, so the test can show that Remove all skips
        // the running one.
        val done = download("j3-all.mp4")
        holding = true
        download("j3-all-run.mp4", "/files/slow.mp4", RUNNING)
        toolbar().menu.performIdentifierAction(R.id.action_remove_all, 0)
        idle()
        clickText(latestDialogView(), activity.getString(R.string.btn_remove_all))
        waitFor { row("j3-all.mp4") == null }
        assertEquals(null, row("j3-all.mp4"))
        assertTrue(File(done.item.filePath).exists())
        // The running download still has a running status after Remove all.
        assertTrue(RUNNING(row("j3-all-run.mp4")!!.item.status))
        // the running download is let through to its end
        holding = false
        // Releasing holding lets the server send the rest, so its handler does not sit out its 20
        // s limit.
        waitFor { row("j3-all-run.mp4")!!.item.status == DownloadStatus.COMPLETED }
    }

    @Test
    fun emptyAudioFilterNamesItsType() {
        filterByType(R.string.title_file_type_audio)
        val empty = fragment.requireView().findViewById<TextView>(R.id.tvEmptyMessage)
        // With audio chosen and no audio rows, the empty message is the empty-list text, a space
        // and the audio title in parentheses.
        val expected = activity.getString(R.string.message_empty_download_list) + " (" + activity.getString(R.string.title_file_type_audio) + ")"
        waitFor { empty.text.toString() == expected }
        // Compares the rows and the message together so that a failure shows both.
        assertEquals(listOf<DownloadItemWrapper>() to expected, rows() to empty.text.toString())
    }

    @Test
    fun sortOrdersByNameSizeAndDateBothWays() {
        // Added in this order, so by date the rows run b, c, a. By name they run a, b, c, and by
        // size c is 1 KB, a is 8 KB and b is 64 KB.
        download("sort-b.mp4") // 64 KB, the oldest
        download("sort-c.mp4", "/files/small.mp4") // 1 KB
        download("sort-a.mp4", "/files/mid.mp4") // 8 KB, the newest
        fun sorted() = rows().map { it.item.title }.filter { it.startsWith("sort-") }
        // Opens the sort sheet, taps the field and then the order, and waits until the sort- rows
        // match.
        fun sortBy(field: Int, order: Int, expected: List<String>) {
            toolbar().menu.performIdentifierAction(R.id.action_sort, 0)
            idle()
            clickText(latestDialogView(), activity.getString(field))
            clickText(latestDialogView(), activity.getString(order))
            waitFor { sorted() == expected }
            assertEquals(expected, sorted())
        }
        sortBy(R.string.title_sort_by_name, R.string.title_order_asc, listOf("sort-a.mp4", "sort-b.mp4", "sort-c.mp4"))
        sortBy(R.string.title_sort_by_name, R.string.title_order_desc, listOf("sort-c.mp4", "sort-b.mp4", "sort-a.mp4"))
        // By size ascending the order is c (1 KB), a (8 KB), b (64 KB); descending reverses it.
        sortBy(R.string.title_sort_file_size, R.string.title_order_asc, listOf("sort-c.mp4", "sort-a.mp4", "sort-b.mp4"))
        sortBy(R.string.title_sort_file_size, R.string.title_order_desc, listOf("sort-b.mp4", "sort-a.mp4", "sort-c.mp4"))
        // By date added ascending, the rows follow the order of the download calls above: b, c, a.
        sortBy(R.string.title_sort_by_added, R.string.title_order_asc, listOf("sort-b.mp4", "sort-c.mp4", "sort-a.mp4"))
        sortBy(R.string.title_sort_by_added, R.string.title_order_desc, listOf("sort-a.mp4", "sort-c.mp4", "sort-b.mp4"))
    }

    @Test
    fun completedRowsShowTheirWholeProgressAndSize() {
        // Returns a row's percent and downloaded-size texts, read from its laid-out view.
        fun shown(name: String) = rowView(rows().indexOf(row(name))).let { view ->
            listOf(R.id.tvPercent, R.id.tvDownloaded).map { view.findViewById<TextView>(it).text.toString() }
        }
        // a file whose last bytes come after Fetch's last progress report: its row once it completes
        holding = true
        // Waiting only for a running status and then releasing the server makes the completion
        // come after the first 8,192 bytes were already reported.
        download("j3-done.mp4", "/files/slow.mp4", RUNNING)
        holding = false
        waitFor { row("j3-done.mp4")!!.item.status == DownloadStatus.COMPLETED }
        val done = shown("j3-done.mp4")
        // a stream's (HLS) download: its row after a reload (the filter's completed only)
        download("j3-stream.mp4", "/files/stream.m3u8")
        // the same stream under a link without the m3u8 extension, known by its MIME type
        downloadLink("/files/live")
        toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        idle()
        // Choosing completed only reloads the list. Waiting for loading to end makes sure the rows
        // read below come from that reload.
        clickText(latestDialogView(), activity.getString(R.string.title_completed_only))
        waitFor { fragment.downloadViewModel.loading.value == false }
        // The held file shows 100% and all 64 KB. The HLS download shows 100% and 8 KB, its two
        // 4,096-byte segments.
        assertEquals(listOf(listOf("100%", "64.0 KB"), listOf("100%", "8.0 KB")), listOf(done, shown("j3-stream.mp4")))
        val live = rows().first { it.item.url.endsWith("/files/live") }.item
        // The link served without the m3u8 extension is still stored as HLS. Its file holds both
        // segments: 2 × 4,096 = 8,192 bytes.
        assertTrue(live.isHls)
        assertEquals(8192L, File(live.filePath).length())
    }

    @Test
    fun itemMenuCopiesUrlAndShares() {
        val row = download("j4.mp4")
        // Copy URL puts the row's url on the clipboard as the first clip item.
        pickItemMenu(rows().indexOf(row("j4.mp4")), R.id.action_copy_url)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(row.item.url, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Share only has to start some activity; its intent is printed and not checked further.
        pickItemMenu(rows().indexOf(row("j4.mp4")), R.id.action_share)
        val share = shadowOf(activity).nextStartedActivity
        println("SHARE " + share + " " + share?.extras)
        assertNotNull(share)
    }

    @Test
    fun rowButtonPausesResumesAndRetriesItsDownload() {
        holding = true
        missing = true
        // The slow endpoint holds back the rest of the file, so the row stays running while the
        // button pauses it.
        download("j3-row.mp4", "/files/slow.mp4", RUNNING)
        tapDownloadButton("j3-row.mp4")
        waitFor { row("j3-row.mp4")!!.item.status == DownloadStatus.PAUSED }
        assertEquals(DownloadStatus.PAUSED, row("j3-row.mp4")!!.item.status)

        // the resumed download runs (the list has reloaded) before the server lets it end
        tapDownloadButton("j3-row.mp4")
        // Once resumed, the row runs again while still held; only then does the server let the
        // remaining bytes through.
        waitFor { RUNNING(row("j3-row.mp4")!!.item.status) }
        holding = false
        waitFor { row("j3-row.mp4")!!.item.status == DownloadStatus.COMPLETED }
        assertEquals(DownloadStatus.COMPLETED, row("j3-row.mp4")!!.item.status)
        // The resumed file ends at the full 65,536 bytes.
        assertEquals(CLIP.size.toLong(), File(row("j3-row.mp4")!!.item.filePath).length())

        // With missing still true, the 404 makes this row end in ERROR. The endpoint is then
        // switched to serve the held file, and the same button retries the download.
        download("j3-retry.mp4", "/files/later.mp4") { it == DownloadStatus.ERROR }
        assertEquals(DownloadStatus.ERROR, row("j3-retry.mp4")!!.item.status)
        missing = false
        holding = true
        tapDownloadButton("j3-retry.mp4")
        waitFor { RUNNING(row("j3-retry.mp4")!!.item.status) }
        holding = false
        waitFor { row("j3-retry.mp4")!!.item.status == DownloadStatus.COMPLETED }
        assertEquals(DownloadStatus.COMPLETED, row("j3-retry.mp4")!!.item.status)
    }

    @Test
    fun selectionPausesResumesAndRetriesItsDownloads() {
        holding = true
        missing = true
        download("j3-sel.mp4", "/files/slow.mp4", RUNNING)
        // Pause all on a one-row selection also ends the action mode, which the null actionMode
        // below checks.
        onSelection("j3-sel.mp4", R.id.action_pause_all)
        waitFor { row("j3-sel.mp4")!!.item.status == DownloadStatus.PAUSED }
        assertEquals(DownloadStatus.PAUSED, row("j3-sel.mp4")!!.item.status)
        assertEquals(null, fragment.actionMode)

        onSelection("j3-sel.mp4", R.id.action_resume_all)
        waitFor { RUNNING(row("j3-sel.mp4")!!.item.status) }
        holding = false
        waitFor { row("j3-sel.mp4")!!.item.status == DownloadStatus.COMPLETED }
        assertEquals(DownloadStatus.COMPLETED, row("j3-sel.mp4")!!.item.status)

        // Retry all on a failed row restarts it once the endpoint serves again.
        download("j3-selretry.mp4", "/files/later.mp4") { it == DownloadStatus.ERROR }
        missing = false
        holding = true
        onSelection("j3-selretry.mp4", R.id.action_retry_all)
        waitFor { RUNNING(row("j3-selretry.mp4")!!.item.status) }
        holding = false
        waitFor { row("j3-selretry.mp4")!!.item.status == DownloadStatus.COMPLETED }
        assertEquals(DownloadStatus.COMPLETED, row("j3-selretry.mp4")!!.item.status)
    }

    @Test
    fun longPressedAndTappedRowsLookSelected() {
        val names = listOf("look-a.mp4", "look-b.mp4", "look-c.mp4")
        for (name in names) download(name)
        // A long press starts the selection with look-a and a tap adds look-c, so the title counts
        // 2.
        rowView(rows().indexOf(row("look-a.mp4"))).performLongClick()
        idle()
        rowView(rows().indexOf(row("look-c.mp4"))).performClick()
        idle()
        assertEquals(activity.getString(R.string.title_action_mode_selection, 2), fragment.actionMode!!.title.toString())
        // a selected row draws its selection look; the others draw none
        assertEquals(listOf(true, false, true), names.map { rowView(rows().indexOf(row(it))).background?.current != null })
    }

    /**
     * Opens the filter sheet and taps the option with the given string resource title.
     */
    private fun filterByType(title: Int) {
        toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        idle()
        clickText(latestDialogView(), activity.getString(title))
    }

    /**
     * Taps the row's download button. In the tests above it pauses a running download, resumes a
     * paused one and retries a failed one.
     */
    private fun tapDownloadButton(name: String) {
        rowView(rows().indexOf(row(name))).findViewById<View>(R.id.ibDownload).performClick()
        idle()
    }

    /** Starts the selection from the toolbar, taps the row and picks the action of the selection's menu. */
    private fun onSelection(name: String, action: Int) {
        // The toolbar's batch select starts selection mode, so a plain tap selects the row; the
        // action is then picked from the action mode's menu.
        toolbar().menu.performIdentifierAction(R.id.action_batch_select, 0)
        idle()
        rowView(rows().indexOf(row(name))).performClick()
        idle()
        fragment.actionMode!!.menu.performIdentifierAction(action, 0)
        idle()
    }

    @Test
    @Config(shadows = [WallpaperShadow::class])
    fun itemMenuShowsInfoOpensWithSetsWallpaperAndAddsToGallery() {
        val bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        // An 8 by 8 bitmap compressed to PNG becomes the served picture, so the wallpaper check
        // can read its width back.
        picture = java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val row = download("j4.png", "/files/pic.png")

        // The info dialog lists labeled lines, among them the file name and the original URL.
        pickItemMenu(rows().indexOf(row("j4.png")), R.id.action_info)
        val texts = findAll(latestDialogView()).filterIsInstance<TextView>().map { it.text.toString() }
        println("INFO " + texts)
        assertTrue(texts.contains(activity.getString(R.string.label_file) + ": j4.png"))
        assertTrue(texts.contains(activity.getString(R.string.label_url) + ": " + row.item.originalUrl))

        pickItemMenu(rows().indexOf(row("j4.png")), R.id.action_open_with)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Open with wraps a VIEW intent for the image's content URI and image/png in a chooser.
        val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content", open.data!!.scheme)
        assertEquals("image/png", open.type)

        // WallpaperShadow keeps the bitmap set as wallpaper, and success posts the succeeded
        // message.
        pickItemMenu(rows().indexOf(row("j4.png")), R.id.action_set_wallpaper)
        waitFor { fragment.downloadViewModel.message.value == activity.getString(R.string.message_wallpaper_set_succeeded) }
        assertEquals(8, WallpaperShadow.bitmap!!.width)

        // Re-sync gallery hands the file's path to the media scanner.
        pickItemMenu(rows().indexOf(row("j4.png")), R.id.action_resync_gallery)
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(row.item.downloadFile))
    }

    @Test
    fun renamesCompletedFileAndRefusesEmptyOrTakenName() {
        download("clip.mp4")
        download("other.mp4")
        val clip = row("clip.mp4")!!
        val position = rows().indexOf(clip)

        // The new name is given without an extension and the file keeps .mp4, so renamed becomes
        // renamed.mp4.
        rename(position, "renamed")
        waitFor { row("renamed.mp4") != null }
        assertTrue(File(row("renamed.mp4")!!.item.filePath).exists())

        rename(rows().indexOf(row("renamed.mp4")), "")
        assertEquals(activity.getString(R.string.error_file_empty), fragment.downloadViewModel.message.value)

        // A name already taken by other.mp4 fails with a message naming the full file name, and
        // renamed.mp4 stays on disk.
        rename(rows().indexOf(row("renamed.mp4")), "other")
        waitFor { fragment.downloadViewModel.message.value == "Could not rename file to other.mp4" }
        assertEquals("Could not rename file to other.mp4", fragment.downloadViewModel.message.value)
        assertTrue(File(row("renamed.mp4")!!.item.filePath).exists())
    }

    private fun rename(position: Int, name: String) {
        // Picks Rename from the row's menu, types the name into the dialog's first EditText and
        // confirms.
        pickItemMenu(position, R.id.action_rename)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findAll(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun repostsToTheSourceAppAndOpensIt() {
        download("j6.mp4")
        rowView(rows().indexOf(row("j6.mp4"))).findViewById<View>(R.id.ibRepost).performClick()
        idle()
        val repost = shadowOf(activity).nextStartedActivity
        println("REPOST " + repost + " " + repost?.extras + " " + repost?.clipData)
        // the download's page is an Instagram post's: the file goes out with the repost intent that the served config names
        assertEquals("com.instagram.share.ADD_TO_FEED", repost.action)
        // The downloaded file goes out with the repost as EXTRA_STREAM.
        assertNotNull(repost.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // the source app's button opens that app (its package from the served config)
        waitFor { AppConfigHolder.appConfig.versionCode == 1 }
        // Registers the source app's launcher activity, so the package manager can resolve an
        // intent that opens it.
        val app = android.content.ComponentName("com.instagram.android", "com.instagram.android.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(app)
        shadowOf(activity.packageManager).addIntentFilterForActivity(app,
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val buttons = fragment.requireView().findViewById<ViewGroup>(R.id.targetAppsView)
        // The second child of targetAppsView is taken as the source app's button.
        buttons.getChildAt(1).performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        println("OPENED " + opened)
        // Accepts either an explicit component or a package-only intent.
        assertEquals("com.instagram.android", opened.component?.packageName ?: opened.`package`)
    }

    @Test
    fun freeSpaceLineAndDownloadFolderPicker() {
        val folder = utils.DownloadUtils.getDefaultDownloadFolder(activity)
        // Registers stats for the download folder: 100,000 blocks, 60,000 free and 50,000
        // available. At the 4,096-byte block size used below, 50,000 available blocks are
        // 204,800,000 bytes, the figure the free-space line formats.
        org.robolectric.shadows.ShadowStatFs.registerStats(folder, 100_000, 60_000, 50_000)
        waitFor { fragment.requireView().findViewById<TextView>(R.id.tvFreeSpace).text.contains("MB") }
        println("FREE " + fragment.requireView().findViewById<TextView>(R.id.tvFreeSpace).text)
        assertEquals(activity.getString(R.string.message_free_space_right, app.di3.FileNameUtils.formatFileSize(50_000L * 4096)),
            fragment.requireView().findViewById<TextView>(R.id.tvFreeSpace).text.toString())

        fragment.requireView().findViewById<View>(R.id.tvLocation).performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog()
        println("ASK " + ask)
        // Tapping the location may first show either an AndroidX or a platform dialog; whichever
        // is shown is confirmed before the folder picker starts.
        if (ask is AlertDialog) ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        if (ask is android.app.AlertDialog) ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        println("PICKER " + picker?.intent + " " + picker?.requestCode)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)

        // the user picks Download/Picked of the primary storage
        val tree = android.provider.DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download/Picked")
        // The result carries the tree URI with read, write and persistable grants.
        val result = Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result)
        // The tree document primary:Download/Picked maps to this path under external storage. The
        // path is both saved in preferences and shown in the location field.
        val picked = android.os.Environment.getExternalStorageDirectory().absolutePath + "/Download/Picked"
        val preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
        waitFor { preferences.getString(activity.getString(R.string.pref_key_download_location), null) == picked }
        assertEquals(picked, preferences.getString(activity.getString(R.string.pref_key_download_location), null))
        assertEquals(picked, fragment.requireView().findViewById<TextView>(R.id.tvLocation).text.toString())
    }

    @Test
    fun usageDialogShowsTheSteps() {
        fragment.requireView().findViewById<View>(R.id.tvUsageClick).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = findAll(dialog.window!!.decorView).filterIsInstance<RecyclerView>().first()
        assertEquals(6, list.adapter!!.itemCount)
        // A height of AT_MOST 1920 lets the list lay out its items, so their TextViews can be
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val texts = findAll(list).filterIsInstance<TextView>().map { it.text.toString() }
        println("USAGE " + texts)
        assertTrue(texts.contains(activity.getString(R.string.usage_screen_message_1)))
    }

    /**
     * Runs the main looper's tasks that are due now, without moving its clock.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls the condition for up to 30 s of real time. Each round advances the main looper's clock
     * by 100 ms and sleeps 20 ms, so server and download threads can move. It does not fail on
     * timeout; the assertion after each wait reports that.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // A last idle runs tasks posted by whatever made the condition true.
        idle()
    }
}
