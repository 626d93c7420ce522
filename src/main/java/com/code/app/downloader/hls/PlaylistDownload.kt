/*
 * Downloads an HLS stream into one output file in three stages: FetchPlaylist fetches the
 * playlist, then follows a master playlist's chosen variant, then starts the segment loop through
 * startPlaylist. The segment loop turns the raw lines held in segmentUrls into segment URLs and
 * durations and keeps only the requested time region. It stages each segment in a cache folder,
 * appends it to a stream from StorageManager2, and reports progress to a PlaylistListener. The
 * fetch coroutine, the segment loop and cancel share status, job, activeConnections and
 * currentStream. cancel marks the download CANCELLED, disconnects open connections, stops the job
 * and closes the output.
 */
package com.code.app.downloader.hls

import android.content.Context
import android.net.Uri
import android.os.Build
import logging.Logger2
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.FileInfo
import app.storage.FolderPickerFactory
import app.downloader.hls.PlaylistInfo
import app.downloader.hls.cancelFetchPlaylist
import app.downloader.hls.parsePlaylist
import app.storage.StorageManager2
import app.storage2.UriFileOutputStream
import com.video.downloadvideoforfacebookandinstagram.R
import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source

class PlaylistDownload(
        internal val context: Context,
        val downloadId: Int,
        private val downloadFile: String,
        url: URL,
        private val folderPath: String?,
        length: Long,
        private val fileSize: Long,
        private val sizeHint: Long,
        private var listener: PlaylistListener?,
        scope: CoroutineScope?
) {

    /**
     * Starts as the given URL and is replaced by the variant URL when a master playlist is
     * followed; relative segment lines are resolved against it.
     */
    internal var playlistUrl: URL = url

    /**
     * cancel() and both download coroutines are launched on this scope.
     */
    private val scope = scope ?: CoroutineScope(Dispatchers.IO)

    private val repository: StorageManager2 = FolderPickerFactory.createStorageManager(context)

    /**
     * Holds raw playlist lines, tags included, not only URLs; parsePlaylist below filters them,
     * and onFetchComplete reads the variant line at segmentIndex from it.
     */
    internal val segmentUrls = ArrayList<String>()

    /**
     * Written through setStatus under a lock, but read without one by the loop, downloadSegment
     * and checkCancelled, hence volatile.
     */
    @Volatile
    private var status = DownloadStatus.ADDED
    /**
     * Only read by cancel's log message.
     */
    private var currentSegment = -1
    private var segmentCount = 0
    /**
     * Index into segmentUrls of the variant line that onFetchComplete follows for a master
     * playlist.
     */
    internal var segmentIndex = 0
    /**
     * Bytes appended to the output so far; also shown in retry and cancel log lines.
     */
    private var filePosition = 0L
    /**
     * Only logged here, divided by 1024.
     */
    internal var bandwidth = 0L
    /**
     * Despite the name, holds the milliseconds the last segment took to download and copy.
     */
    private var lastReportTime = 0L
    private var totalLength = 0L
    internal var isMasterPlaylist = false
    private var sourceUri: Uri? = null
    /**
     * Holds whichever coroutine was launched last, either a playlist fetch or the segment loop, so
     * cancel() stops the one running.
     */
    internal var job: Job? = null
    private var currentStream: UriFileOutputStream? = null
    private var fetchPlaylist: FetchPlaylist? = null
    /**
     * A thread-safe queue, because downloadSegment adds and removes connections while cancel() may
     * disconnect them from another coroutine.
     */
    private val activeConnections = LinkedBlockingQueue<HttpURLConnection>()

    /**
     * Disconnects every registered connection; a failure on one is logged and the rest are still
     * disconnected.
     */
    private fun disconnectAll() {
        activeConnections.forEach {
            try {
                it.disconnect()
            } catch (e: Throwable) {
                Logger2.warn("Clean connection error")
                Logger2.error(e)
            }
        }
        activeConnections.clear()
    }

    // This method is used to start the playlist downloading process
    private fun startPlaylist(fileName: String) {
        // Clears the pending fetch, cancels the held job and stores the loop's job in its place,
        // so later cancel() calls reach the loop.
        fetchPlaylist = null
        job?.cancel()
        job = scope.launch { downloadAfterCrypto(this@PlaylistDownload, fileName) }
    }

    // Start and end (in ms) of the part of the stream to keep; -1 keeps the whole stream.
    var regionStart = -1L
    /**
     * Both region values are read once, when the segment loop starts.
     */
    var regionEnd = -1L

    // The segment loop: takes the media playlist's segments (only those inside the region when
    // one is set), downloads them one by one and appends each to the output file, reporting
    // progress after every segment.
    private suspend fun downloadAfterCrypto(child: PlaylistDownload, fileName: String) {
        try {
            setStatus(DownloadStatus.STARTED)
            // child is this same object in the only call shown, so this runs the private parser
            // below over segmentUrls.
            val playlist = child.parsePlaylist()
            var first = 0
            var last = playlist.segmentUrls.size - 1
            // An end of 0 (or none) keeps the stream to its end from the start.
            if (regionStart > 0) first = max(0, segmentIndexAt(playlist.segmentTimes, regionStart + 1))
            // Applies only when the end lies after the start; an end of 8000 with 4 s segments
            // gives last = 1.
            if (regionEnd > max(regionStart, 0L)) last = min(last, segmentIndexAt(playlist.segmentTimes, regionEnd))
            segmentCount = last - first + 1
            // An empty playlist or empty region ends here and goes through the error path, giving
            // ERROR and onError.
            if (segmentCount <= 0) throw IllegalStateException("No segments in playlist $playlistUrl")
            // A null stream from the repository becomes an IOException on the same error path.
            val stream = repository.createFile(context, fileName, sizeHint)
                    ?: throw IOException("Could not create $fileName")
            currentStream = stream
            sourceUri = stream.uri
            listener?.onStarted(downloadId)
            setStatus(DownloadStatus.DOWNLOADING)
            // Each segment is staged in this per-download cache folder, then copied out and
            // deleted.
            val outputDir = File(context.cacheDir, "hls_$downloadId")
            outputDir.mkdirs()
            filePosition = 0L
            for (index in first..last) {
                // Throws CancellationException when status is CANCELLED or this coroutine's job is
                // no longer active; the first catch rethrows it, so no error is reported.
                checkCancelled(CoroutineScope(coroutineContext))
                currentSegment = index
                val startTime = System.currentTimeMillis()
                val (bytes, segmentFile) = downloadSegment(playlist.segmentUrls[index], outputDir)
                // Copying and deleting right away keeps at most one staged segment on disk.
                withContext(Dispatchers.IO) {
                    segmentFile.inputStream().use { it.copyTo(stream) }
                    segmentFile.delete()
                }
                val previous = filePosition
                filePosition += bytes
                lastReportTime = System.currentTimeMillis() - startTime
                val done = index - first + 1
                // segmentTimes are seconds, so 4.5 becomes 4500 ms; a segment with no duration
                // entry reports 0.
                val duration = ((playlist.segmentTimes.getOrNull(index) ?: 0f) * 1000f).toLong()
                // Progress is segments done over segments chosen: 3 of 10 gives 0.3.
                reportProgress(done.toFloat() / segmentCount, lastReportTime, previous, filePosition, done, segmentCount, duration)
            }
            stream.close()
            currentStream = null
            totalLength = filePosition
            // File.delete removes a directory only when it is empty, which holds once every
            // segment file has been deleted.
            outputDir.delete()
            setStatus(DownloadStatus.COMPLETED)
            listener?.onComplete(downloadId, stream.uri)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as an error.
            throw e
        } catch (e: Throwable) {
            Logger2.error(e)
            try {
                currentStream?.close()
            } catch (ignore: Throwable) {
                Logger2.error(ignore)
            }
            currentStream = null
            // cancel() sets CANCELLED before disconnecting, so failures caused by the cancel are
            // not reported through onError.
            if (status != DownloadStatus.CANCELLED) {
                setStatus(DownloadStatus.ERROR)
                listener?.onError(downloadId, e)
            }
        }
    }

    // This method is used to download a segment of the playlist
    private suspend fun downloadSegment(playlistSegment: URL, outputDir: File): Pair<Long, File> =
            withContext(Dispatchers.IO) {
                var conn: HttpURLConnection?
                var attempts = 0
                // Named after the last path part of the URL's file, query included:
                // "/live/seg12.ts?x=1" gives "seg12.ts?x=1".
                val vidFile = File(outputDir, File(playlistSegment.file).name)
                // One first try plus up to three retries, two seconds apart; a CANCELLED status
                // rethrows at once.
                while (true) {
                    checkCancelled(this)
                    conn = null
                    try {
                        conn = playlistSegment.openConnection() as HttpURLConnection
                        // Registered so that disconnectAll can reach it; the finally block removes
                        // it on success, retry and failure alike.
                        activeConnections += conn!!
                        checkCancelled(this)

                        // The user agent comes from a string resource filled with the Android
                        // release, device model and build display id.
                        conn.setRequestProperty(
                                "User-Agent",
                                context.getString(
                                        R.string.user_agent_string,
                                        Build.VERSION.RELEASE,
                                        Build.MODEL,
                                        Build.DISPLAY
                                )
                        )
                        conn.connect()
                        checkCancelled(this)

                        val inSource = conn.inputStream.source().buffer()
                        // writeAll returns the number of bytes copied, which becomes the segment
                        // size; the sink replaces the file, so a partial file from a failed try is
                        // overwritten.
                        val bytes = inSource.use { it ->
                            checkCancelled(this)
                            val outSink = vidFile.sink().buffer()
                            outSink.use { out -> out.writeAll(it) }
                        }
                        return@withContext Pair(bytes, vidFile)
                    } catch (e: Exception) {
                        if (status == DownloadStatus.CANCELLED || attempts >= 3) throw e
                        attempts++
                        Logger2.warn(
                                "PlaylistDownload segment retrying... $attempts @ $filePosition # $playlistSegment"
                        )
                        // delay throws if the coroutine has been cancelled, so a cancelled job
                        // leaves the retry loop here even when status was not set.
                        delay(2000)
                        // loop continues to next iteration
                    } finally {
                        conn?.let { activeConnections -= it }
                    }
                }
                // Should never reach here, but Kotlin needs a return statement
                @Suppress("UNREACHABLE_CODE")
                throw IllegalStateException()
            }

    // This method is used to parse the playlist and extract segment URLs and durations
    private fun parsePlaylist(): PlaylistInfo {
        // "#EXTINF:4.004,title" splits on ':' and then on ',' into 4.004; a line that fails to
        // parse adds no duration, so durations can have fewer entries than URLs.
        var playlistDuration = 0f
        val playlistUrls = LinkedList<URL>()
        val durations = ArrayList<Float>()
        for (url in segmentUrls) {
            // The trim predicate removes spaces and control characters, including the '\r' of CRLF
            // lines.
            val currentLine = url.trim { it <= ' ' }
            if (currentLine.isEmpty()) continue
            if (currentLine.startsWith("#EXTINF")) {
                val tokens = currentLine.split(":")
                if (tokens.size >= 2) {
                    val values = tokens[1].split(",")
                    try {
                        val dur = values[0].toFloat()
                        playlistDuration += dur
                        durations.add(dur)
                    } catch (ignored: Throwable) {}
                }
            } else if (!currentLine.startsWith("#")) {
                val segmentUrl =
                        if (currentLine.startsWith("http")) {
                            // Lines that begin with "http" are used as they are, lines that begin
                            // with a slash are resolved against the playlist's host, and other lines
                            // are resolved against the playlist's directory.
                            URL(currentLine)
                        } else if (currentLine.startsWith("/")) {
                            URL(playlistUrl, currentLine)
                        } else {
                            // With a playlist path a/b/list.m3u8, the line "seg1.ts" becomes
                            // a/b/seg1.ts.
                            URL(
                                    baseUrl(playlistUrl) + currentLine
                            )
                        }
                playlistUrls.add(segmentUrl)
            }
        }
        // Total duration in seconds, then segment URLs and per-segment durations in playlist
        // order.
        return PlaylistInfo(playlistDuration, playlistUrls, durations)
    }

    // This method is used to get the index of a segment at a given time
    private fun segmentIndexAt(list: List<Float>, fileDuration: Long): Int {
        // Returns the first index whose cumulative end time in ms reaches the given time; past the
        // end it returns the last index, and for an empty list it returns -1.
        var lastIndex = -1
        var currentTimeSum = 0f
        for ((index, value) in list.withIndex()) {
            currentTimeSum += (value * 1000f)
            // Durations [4, 4, 4] give ends 4000, 8000 and 12000, so 5000 returns 1.
            if (currentTimeSum >= fileDuration) return index
            lastIndex = index
        }
        return lastIndex
    }

    private fun reportProgress(
            progress: Float,
            lastTime: Long,
            filePos: Long,
            fileSize: Long,
            segmentIndex: Int,
            segmentCount: Int,
            segmentDur: Long
    ) {
        if (status != DownloadStatus.CANCELLED) {
            // Bytes of this segment per second: 500000 bytes in 250 ms gives 500000 / 250 * 1000 =
            // 2000000; the division is integer division.
            val speed = if (lastTime > 0) (fileSize - filePos) / lastTime * 1000 else 0L
            listener?.onProgress(
                    downloadId,
                    progress,
                    lastTime,
                    filePos,
                    fileSize,
                    speed,
                    segmentIndex,
                    segmentCount,
                    segmentDur
            )
        }
    }

    // This method is used to check if the download has been cancelled and throw an exception if so
    private fun checkCancelled(scope: CoroutineScope) {
        // Status covers a cancel() already requested; the job check covers a coroutine cancelled
        // by other means.
        if (status == DownloadStatus.CANCELLED || scope.coroutineContext[Job]?.isActive == false) {
            throw CancellationException("Download was cancelled")
        }
    }

    /**
     * The lock guards only the launch; the body runs later on the scope and returns its Job.
     */
    @Synchronized
    fun cancel() =
            scope.launch {
                // A completed download keeps its status, but the listener still receives
                // onCancelling and onCancelled.
                if (status != DownloadStatus.COMPLETED) {
                    setStatus(DownloadStatus.CANCELLED)
                    Logger2.debug(
                            "PlaylistDownload cancelled at segment $currentSegment/$segmentCount file pos $filePosition"
                    )
                }
                listener?.onCancelling(downloadId)
                try {
                    fetchPlaylist?.let { c -> scope.launch { cancelFetchPlaylist(c, this@PlaylistDownload) } }
                } catch (e: Throwable) {
                    Logger2.error(e)
                }
                // Disconnects before cancelling the job, because coroutine cancellation alone does
                // not stop a blocking read.
                disconnectAll()
                try {
                    job?.cancel()
                    // join waits until the loop has left its catch blocks before the output stream
                    // is closed here.
                    job?.join()
                } catch (e: Throwable) {
                    Logger2.error(e)
                }
                try {
                    currentStream?.close()
                } catch (ignore: Throwable) {
                    Logger2.error(ignore)
                }
                currentStream = null
                job = null
                fetchPlaylist = null
                listener?.onCancelled(downloadId)
            }

    fun baseUrl(url: URL): String {
        // Keeps everything up to and including the last '/', giving the playlist's directory as a
        // prefix for relative lines.
        return url.toString().substring(0, url.toString().lastIndexOf('/') + 1)
    }

    fun setStatus(state: DownloadStatus) {
        synchronized(this) { this.status = state }
    }

    /**
     * One fetch attempt chain for a playlist URL; it either starts the download, hands fileInfo to
     * callback, or follows a master playlist's variant with a new instance.
     */
    inner class FetchPlaylist(
            val outfile: String,
            private val fileName: String? = null,
            private val startDownload: Boolean = true,
            private var callback: ((FileInfo?, Throwable?) -> Unit)? = null
    ) {
        /**
         * Kept per instance; because a retry calls execute() on the same instance, each instance
         * makes at most three attempts.
         */
        private var resCounter = 0
        /**
         * Only read in this class, where it is passed to callback.
         */
        internal var fileInfo: FileInfo? = null
        internal var connection: HttpURLConnection? = null

        // This method is used to parse an attribute from a string
        internal fun parseAttribute(s: String, tag: String): String {
            // lastIndexOf takes the last occurrence: "BANDWIDTH=800000,RESOLUTION=640x360" with
            // tag BANDWIDTH gives "800000".
            val keyIndex = s.lastIndexOf("$tag=")
            val start = tag.length + keyIndex + 1
            val end = s.indexOf(",", start)
            // The value runs from just after "tag=" to the next comma, or to the end of the line. A
            // missing tag gives keyIndex -1, so start becomes the tag's length.
            return s.substring(start, if (end < 0 || end < start) s.length else end)
        }

        // This method is used to execute the FetchPlaylist coroutine
        fun execute(): FetchPlaylist =
                this.apply {
                    // Stored in job so that cancel() can stop the fetch.
                    job = scope.launch {
                        try {
                            withContext(Dispatchers.IO) {
                                // The imported parser receives both objects; onFetchComplete then
                                // reads isMasterPlaylist, segmentIndex and segmentUrls.
                                parsePlaylist(this@FetchPlaylist, this@PlaylistDownload)
                            }
                            onFetchComplete()
                        } catch (e: Throwable) {
                            Logger2.error(e)
                            // Retry fetching the playlist up to two times
                            if (resCounter < 2) {
                                resCounter++
                                Logger2.debug("FetchPlaylist retry $resCounter")
                                // Launches a new coroutine on this same instance and replaces job
                                // with it.
                                execute()
                            } else {
                                // After the third failure the callback sees the error first, then
                                // the listener.
                                setStatus(DownloadStatus.ERROR)
                                callback?.invoke(null, e)
                                listener?.onError(downloadId, e)
                            }
                        }
                    }
                }

        // This method is called when the FetchPlaylist coroutine is completed
        private fun onFetchComplete() {
            if (isMasterPlaylist) {
                // The variant line is resolved the same way as segment lines: by host for '/', by
                // directory for other relative lines, and unchanged for absolute ones.
                val ln = segmentUrls[segmentIndex]
                val variantUrl = if (ln.startsWith("/")) {
                    URL(playlistUrl, ln).toString()
                } else if (!ln.startsWith("http")) {
                    baseUrl(playlistUrl) + ln
                } else {
                    ln
                }
                var master: URL?
                try {
                    master = URL(variantUrl)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    master = null
                }
                // A malformed variant URL falls through to the branches below, which start or
                // report with the lines already held.
                if (master != null && startDownload) {
                    Logger2.debug("Found master playlist, fetching highest stream at Kb/s: %s", bandwidth / 1024)
                    playlistUrl = master
                    // We've processed master playlist at this point so now we use the url
                    // variant with the highest bandwidth which is saved in @playlistUrl
                    isMasterPlaylist = false
                    segmentUrls.clear()
                    // The new instance receives the same callback before this one clears its own,
                    // and it starts with a fresh retry count.
                    fetchPlaylist = FetchPlaylist(outfile, fileName, startDownload, callback).execute()
                } else if (startDownload) {
                    callback?.invoke(fileInfo, null)
                    startPlaylist(outfile)
                } else {
                    callback?.invoke(fileInfo, null)
                }
            } else if (startDownload) {
                callback?.invoke(fileInfo, null)
                startPlaylist(outfile)
            } else {
                callback?.invoke(fileInfo, null)
            }
            // Cleared so that the callback fires at most once per instance.
            callback = null
        }
    }

    /**
     * In the shown flow a download brings onStarted, one onProgress per segment and then
     * onComplete or onError; cancel() brings onCancelling and then onCancelled.
     */
    interface PlaylistListener {
        fun onError(downloadId: Int, e: Throwable)

        fun onCancelled(downloadId: Int)

        fun onStarted(downloadId: Int)

        fun onRetry(downloadId: Int)

        /**
         * The loop passes the segment's elapsed milliseconds as etaInSeconds, and the byte counts
         * before and after the segment as downloadedBytes and totalBytes.
         */
        fun onProgress(
                downloadId: Int,
                progress: Float,
                etaInSeconds: Long,
                downloadedBytes: Long,
                totalBytes: Long,
                downloadSpeedBps: Long,
                segmentIndex: Int,
                segmentCount: Int,
                segmentDuration: Long
        )

        fun onCancelling(downloadId: Int)

        fun onComplete(downloadId: Int, savedUri: Uri)
    }
}
