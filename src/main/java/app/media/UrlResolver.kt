/*
 * Turns a media URL into a WebViewResult that describes one video or a set of stream variants. A
 * direct mp4 URL becomes a single result. An m3u8 URL, or any URL when isMaster is set, is
 * downloaded with a user agent that depends on the parser. If that playlist lists variant streams,
 * the result is a master entry whose children each carry a resolution label and size. Failures and
 * plain media playlists fall back to a single result built from the rewritten URL, with any caught
 * error attached.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Size
import android.webkit.URLUtil
import com.code.data.model.webview.WebViewResult
import com.video.downloadvideoforfacebookandinstagram.R
import app.errors.ForbiddenException
import http.HttpErrorException
import logging.Logger
import logging.Logger2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.ceil
import okio.buffer
import okio.sink
import okio.source
import com.code.domain.app.parser.ContentParser

object UrlResolver {

    /**
     * Catches every Throwable, so callers always get a result, never an exception. A failure is
     * stored in the error field of the fallback result.
     */
    fun resolve(
        context: Context,
        resUrl: String,
        result: WebViewResult?,
        parser: ContentParser,
        isMaster: Boolean = false
    ): WebViewResult {
        var error: Throwable? = null
        try {
            val fileName = URLUtil.guessFileName(resUrl, null, null)
            // isMaster forces the playlist path whatever the file name is; otherwise, for example,
            // "clip.mp4" gives "mp4".
            val extension = if (isMaster) "m3u8" else fileName?.let { File(it).extension }
            if (extension == "mp4") {
                return WebViewResult().apply {
                    this.isVideo = true
                    this.url = applyReplacements(resUrl, parser)
                    title = result?.title ?: fileName
                }
            }
            if (extension == "m3u8") {
                // success is false when the playlist lists no variants; control then reaches the
                // fallback with error still null.
                val (success, res) = fetchPlaylist(context, resUrl, result, parser)
                if (success) return res
            }
        } catch (t: Throwable) {
            error = t
            Logger.error(t)
        }
        return WebViewResult().apply {
            this.error = error
            this.isVideo = true
            this.url = applyReplacements(resUrl, parser)
            // The fallback guesses its title from the rewritten URL, while the mp4 branch uses the
            // name guessed from the original one.
            title = result?.title ?: URLUtil.guessFileName(this.url, null, null)
        }
    }

    /**
     * Applies each regex key and replacement from parser.cv in map iteration order, and each
     * output feeds the next pattern, so the order of entries can change the result.
     */
    fun applyReplacements(fromUrl: String, parser: ContentParser): String {
        var url = fromUrl
        parser.cv.entries.forEach { (k, v) ->
            url = Regex(k).replace(url, v)
        }
        return Uri.parse(url).toString()
    }

    // Reads the value of NAME=value from an attribute list, up to the next comma or the line's end.
    private fun parseAttribute(s: String, name: String): String {
        val i = s.indexOf("$name=")
        if (i != -1) {
            // The comma search starts after "NAME=". For "BANDWIDTH=800,RESOLUTION=640x360" with
            // RESOLUTION this returns "640x360".
            var y = s.indexOf(",", i + name.length + 1)
            if (y < 0 || y < i) y = s.length
            return s.substring(i + name.length + 1, y)
        }
        // Callers treat the empty string as a missing attribute.
        return ""
    }

    /**
     * Uses the VIDEO attribute unless it is empty or "chunked". Otherwise it builds a label from
     * the height and the rounded-up frame rate: RESOLUTION=1280x720 with FRAME-RATE=29.97 gives
     * "720p30", and a bare "720" gives "720 30". With no frame rate, or if the frame rate can't be
     * parsed, the raw resolution is returned.
     */
    private fun pickResolution(s: String): String {
        val res = parseAttribute(s, "RESOLUTION")
        val fr = parseAttribute(s, "FRAME-RATE")
        var video = parseAttribute(s, "VIDEO").replace("\"", "")
        if (video.isEmpty() || video == "chunked") {
            if (fr.isEmpty()) return res
            return runCatching {
                val split = res.split("x")
                val a = if (split.size >= 2) split[1] else res
                val b = if (split.size >= 2) "p" else " "
                val c = ceil(fr.toFloat()).toInt()
                "$a$b$c"
            }.getOrDefault(res)
        }
        return video
    }

    @Throws(IOException::class, ForbiddenException::class, HttpErrorException::class)
    private fun fetchPlaylist(
        context: Context,
        s: String,
        result: WebViewResult?,
        parser: ContentParser
    ): Pair<Boolean, WebViewResult> {
        // Uses the PC user agent when parser.useUapc is set, or else the mobile template filled
        // with the OS release, device model and display build.
        val str = if (parser.useUapc) {
            context.getString(R.string.user_agent_string_pc)
        } else {
            context.getString(
                R.string.user_agent_string,
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.DISPLAY
            )
        }

        val u = URL(s)
        val uc = u.openConnection() as HttpURLConnection
        uc.setRequestProperty("User-Agent", str)
        uc.connect()

        // Only a 403 takes the error-stream path; other error codes make inputStream throw an
        // IOException, which resolve catches.
        if (uc.responseCode != HttpURLConnection.HTTP_FORBIDDEN) {
            val playlist = uc.inputStream.source().buffer().use { source ->
                val outputStream = ByteArrayOutputStream()
                outputStream.sink().buffer().use { bufferedSink ->
                    bufferedSink.writeAll(source)
                }
                outputStream.toByteArray().toString(charset("UTF-8"))
            }
            // BANDWIDTH marks a master playlist of variants; a playlist without it returns false.
            if (playlist.contains("BANDWIDTH")) {
                val baseUrl = URL(s)
                val res = playlist.lines().let { lines ->
                    val list = mutableListOf<WebViewResult>()
                    for (i in lines.indices) {
                        val line = lines[i]
                        if (line.contains("BANDWIDTH")) {
                            // Each variant is wrapped so that a bad entry, such as a final info
                            // line with no following URI line, is logged and skipped.
                            runCatching {
                                val res0 = pickResolution(line)
                                // Expects the variant URI on the line right after its stream-info
                                // line.
                                var urlPlayList = lines[i + 1]
                                // Relative variant URIs are resolved against the playlist's directory.
                                if (!urlPlayList.startsWith("http")) {
                                    urlPlayList = baseUrl.toString().let {
                                        it.substring(0, it.lastIndexOf('/') + 1) + urlPlayList
                                    }
                                }
                                var url: URL? = null
                                try {
                                    url = URL(urlPlayList)
                                } catch (e: MalformedURLException) {
                                    e.printStackTrace()
                                }
                                list.add(WebViewResult().apply {
                                    isVideo = true
                                    isLiveStream = true
                                    isResolutionVariants = true
                                    resolution = res0
                                    this.url = url.toString()
                                    title = result?.title ?: URLUtil.guessFileName(
                                        baseUrl.toString(),
                                        null,
                                        null
                                    )
                                    // parentTitle keeps the playlist name, and the child title
                                    // swaps .m3u8 for .mp4.
                                    parentTitle = title
                                    title = title?.replace(".m3u8", ".mp4") ?: ""

                                    // A label with an x, such as "1280x720", is parsed into width
                                    // and height. Any other label is read as a height with width
                                    // 0, and a parse failure leaves both unset.
                                    val sizeRes = res0.replace("p", "").replace(" ", "")
                                    val size = try {
                                        if (sizeRes.contains("x")) {
                                            Size.parseSize(sizeRes)
                                        } else {
                                            Size(0, sizeRes.toInt())
                                        }
                                    } catch (t: Throwable) {
                                        null
                                    }
                                    if (size != null) {
                                        width = size.width
                                        height = size.height
                                    }
                                })
                            }.onFailure { t ->
                                Logger2.error("Error %s", t.message)
                            }
                        }
                    }
                    // Children keep playlist order; the list can be empty if every variant failed.
                    WebViewResult().apply {
                        this.isVideo = true
                        this.isMasterPlaylist = true
                        this.isLiveStream = true
                        this.url = baseUrl.toString()
                        title = result?.title ?: URLUtil.guessFileName(this.url, null, null)
                        title = title?.replace(".m3u8", ".mp4") ?: ""
                        children = list
                    }
                }
                return Pair(true, res)
            } else {
                return Pair(
                    false,
                    WebViewResult()
                )

            }
        }

        // Reads the 403 body, or uses an empty string when there is no error stream.
        val error = uc.errorStream?.let { errorStream ->
            val outputStream = ByteArrayOutputStream()
            outputStream.sink().buffer().use { bufferedSink ->
                bufferedSink.writeAll(errorStream.source())
            }
            outputStream.toByteArray().toString(charset("UTF-8"))
        } ?: ""
        // A body containing "manifest_restricted" becomes a ForbiddenException, and any other 403
        // becomes an HttpErrorException; resolve catches both.
        if (error.contains("manifest_restricted")) {
            throw ForbiddenException(error)
        }
        throw HttpErrorException(error)
    }
}
