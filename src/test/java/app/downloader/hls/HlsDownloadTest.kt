/*
 * A local HTTP server answers each playlist and segment path that serve registers. A single test
 * sets up the routes, writes an unreadable legacy list, starts the HLSFetch singleton with a
 * listener, queues five downloads and polls until each one has ended. It then compares the output
 * files byte by byte and reads the stored states back. Outcomes go into two concurrent maps that
 * both the listener and the callback of each addDownload write to. Each test builds its own
 * server, and @After resets it.
 */
package app.downloader.hls

import android.net.Uri
import android.os.Looper
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import hls.HlsDownloadListener
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.LocalServer

/**
 * HLS downloads through the HLS manager that FetchDownloadManager hands m3u8 links to: a
 * master playlist downloads the highest-bandwidth variant's segments into one file, a time range
 * keeps only the segments inside it (a start alone: from there to the end), and a playlist without segments ends in the error path.
 * A legacy download list that can't be read is dropped at start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HlsDownloadTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = LocalServer.start()
    private val base = "http://127.0.0.1:" + server.port() + "/hls/"
    private val completed = ConcurrentHashMap<Int, Boolean>()
    private val failed = ConcurrentHashMap<Int, Throwable?>()

    /**
     * Each segment's bytes are different: "high-segment-1;" is 15 characters, repeated 50 times,
     * which gives 750 bytes. A wrong order or a wrong variant therefore shows up in the byte
     * comparison.
     */
    private fun segment(variant: String, index: Int) = ("$variant-segment-$index;").repeat(50).toByteArray()

    private fun serve(path: String, type: String, body: ByteArray) =
        server.handle("/hls/$path") { LocalServer.send(it, 200, type, body) }

    /**
     * Every segment is declared as 4.0 s, so segment i covers 4000*i to 4000*(i+1) ms and a
     * 5-segment stream lasts 20 s. Building the playlist also registers a route for each segment.
     */
    private fun mediaPlaylist(variant: String, count: Int): ByteArray {
        val text = StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n")
        for (i in 0 until count) {
            text.append("#EXTINF:4.0,\n$variant$i.ts\n")
            serve("$variant$i.ts", "video/mp2t", segment(variant, i))
        }
        return text.append("#EXT-X-ENDLIST\n").toString().toByteArray()
    }

    /**
     * Idling the main looper lets work posted to it run while the test waits. After 30 s the loop
     * returns without an error, and the assertions that follow report what is missing.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The region values are in milliseconds, and -1 is passed when no range is wanted. An error
     * from the addDownload callback is put into the same failed map that the listener writes.
     */
    private fun download(manager: HLSFetch, id: Int, url: String, file: File, start: Long, end: Long) {
        val update = DownloadUpdate()
        update.id = id
        update.url = url
        update.title = file.name
        update.filePath = file.absolutePath
        update.regionStart = start
        update.regionEnd = end
        manager.addDownload(update) { error -> if (error != null) failed[id] = error }
    }

    @After
    fun stop() {
        server.reset()
    }

    @Test
    fun masterPlaylistAndTimeRangeDownloadTheirSegmentsIntoOneFileAndAnEmptyPlaylistFails() {
        // There are two variants, with bandwidths of 200000 and 900000. The expected files hold
        // only high segments, so the 900000 one has to be picked.
        serve("master.m3u8", "application/x-mpegURL", ("#EXTM3U\n" +
            "#EXT-X-STREAM-INF:BANDWIDTH=200000,RESOLUTION=320x180\nlow.m3u8\n" +
            "#EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=1280x720\nhigh.m3u8\n").toByteArray())
        serve("low.m3u8", "application/x-mpegURL", mediaPlaylist("low", 5))
        serve("high.m3u8", "application/x-mpegURL", mediaPlaylist("high", 5))
        // This playlist has no segments, so download 3 is the one expected to fail.
        serve("empty.m3u8", "application/x-mpegURL", "#EXTM3U\n#EXT-X-ENDLIST\n".toByteArray())
        // a stream whose variant and segments are named by paths from the server's root
        serve("rooted.m3u8", "application/x-mpegURL", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=900000\n/hls/rooted/media.m3u8\n".toByteArray())
        // The replace turns segment lines such as "rooted0.ts" into "/hls/rooted0.ts". Against
        // .../hls/rooted/media.m3u8, the relative name would resolve to /hls/rooted/rooted0.ts,
        // which nothing serves, while the root path reaches the route at /hls/rooted0.ts. Only
        // segment lines start with "rooted" right after a newline.
        serve("rooted/media.m3u8", "application/x-mpegURL", String(mediaPlaylist("rooted", 2)).replace("\nrooted", "\n/hls/rooted").toByteArray())

        // a legacy download list that can't be read is dropped, and the manager loads on
        val legacy = File(context.filesDir, "hls_downloads.json").apply { writeText("[{\"id\":") }
        // The manager is a singleton, so init must run before the limit and the listener are set
        // on it.
        val manager = HLSFetch.instance
        manager.init(context)
        // The limit is three with five downloads queued, so at least two of them wait for a free
        // slot.
        manager.concurrentLimit = 3
        manager.addListener(object : HlsDownloadListener {
            override fun onError(downloadId: Int, error: Throwable?) { failed[downloadId] = error }
            override fun onCancelled(downloadId: Int) {}
            override fun onCompleted(downloadId: Int) { completed[downloadId] = true }
            override fun onConnecting(downloadId: Int) {}
            override fun onRemoved(downloadId: Int) {}
            override fun onPaused(downloadId: Int) {}
            override fun onCancelling(downloadId: Int) {}
            override fun onDeleted(downloadId: Int) {}
            override fun onProgress(downloadId: Int, progress: Float, speed: Long, downloaded: Long, total: Long, eta: Long) {}
            override fun onStarted(downloadId: Int, fileUri: Uri) {}
            override fun onAdded(downloadId: Int) {}
            override fun onQueued(downloadId: Int, retryableError: Boolean) {}
        })
        // The manager first loads what its database holds.
        val settle = System.currentTimeMillis() + 1500
        // This waits a fixed 1.5 s while idling the looper, so the manager's startup load has
        // finished before the legacy file is checked.
        waitUntil { System.currentTimeMillis() > settle }
        assertFalse(legacy.exists())

        val folder = File(context.getExternalFilesDir(null), "hls")
        val whole = File(folder, "whole.ts")
        val range = File(folder, "range.ts")
        download(manager, 1, base + "master.m3u8", whole, -1L, -1L)
        // The range 4000–12000 ms covers segments 1 (4–8 s) and 2 (8–12 s).
        download(manager, 2, base + "master.m3u8", range, 4000L, 12000L)
        download(manager, 3, base + "empty.m3u8", File(folder, "empty.ts"), -1L, -1L)
        // a start without an end (0) keeps the stream from the start to its end
        val tail = File(folder, "tail.ts")
        // Starting at 12000 ms with an end of 0 keeps segments 3 and 4, which run from 12 s to 20
        // s.
        download(manager, 4, base + "master.m3u8", tail, 12000L, 0L)
        val rooted = File(folder, "rooted.ts")
        download(manager, 5, base + "rooted.m3u8", rooted, -1L, -1L)
        // Both the listener and the callback can record download 3, but under the same key, so the
        // sum counts each download once.
        waitUntil { completed.size + failed.size >= 5 }

        // Passing failed.toString() as the message prints the errors when a download did not
        // complete.
        assertEquals(failed.toString(), setOf(1, 2, 4, 5), completed.keys)
        assertEquals(setOf(3), failed.keys)
        // The file must be all five high segments joined in playlist order.
        assertArrayEquals((0 until 5).map { segment("high", it) }.reduce { a, b -> a + b }, whole.readBytes())
        assertArrayEquals(segment("high", 1) + segment("high", 2), range.readBytes())
        assertArrayEquals(segment("high", 3) + segment("high", 4), tail.readBytes())
        assertArrayEquals(segment("rooted", 0) + segment("rooted", 1), rooted.readBytes())

        var states: List<DownloadUpdate> = emptyList()
        manager.getDownloads { states = it }
        // getDownloads delivers its list through a callback, so the test polls until the list is
        // filled.
        waitUntil { states.isNotEmpty() }
        val byId = states.associateBy { it.id }
        assertEquals(DownloadStatus.COMPLETED, byId[1]!!.status)
        assertEquals(DownloadStatus.ERROR, byId[3]!!.status)
        assertTrue(byId[2]!!.isHls)
    }
}
