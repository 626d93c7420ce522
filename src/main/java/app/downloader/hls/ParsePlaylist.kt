/*
 * Downloads a playlist over HTTP and reads it line by line, appending every line to segmentUrls.
 * Once a line containing BANDWIDTH appears, the playlist is treated as a master: each variant tag
 * updates the highest bandwidth and the pending resolution, and each later URI line is made
 * absolute and added as a child FileInfo carrying that resolution. The connection is stored in
 * fetchPlaylist before connecting so cancelFetchPlaylist can disconnect it, and the master flag
 * and children are written to fetchPlaylist.fileInfo after the loop.
 */
package app.downloader.hls

import com.code.app.downloader.hls.PlaylistDownload

import android.os.Build
import logging.Logger2
import android.webkit.URLUtil
import com.code.app.downloader.model.Dimensions
import com.code.app.downloader.model.FileInfo
import com.video.downloadvideoforfacebookandinstagram.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.max

suspend fun PlaylistDownload.parsePlaylist(fetchPlaylist: PlaylistDownload.FetchPlaylist, child: PlaylistDownload) {

    val urlConnection = playlistUrl.openConnection() as HttpURLConnection
    fetchPlaylist.connection = urlConnection
    // Set User-Agent in request headers
    fetchPlaylist.connection?.setRequestProperty(
        "User-Agent",
        context.getString(
            R.string.user_agent_string,
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.DISPLAY
        )
    )
    fetchPlaylist.connection?.connect()

    BufferedReader(
        InputStreamReader(
            fetchPlaylist.connection!!.inputStream
        )
    ).use { reader ->
        val playListUrlString = playlistUrl.toString()
        var fileName = URLUtil.guessFileName(playListUrlString, null, null)
        if (fileName.isNullOrEmpty()) fileName = ""
        fetchPlaylist.fileInfo = FileInfo(
            playListUrlString, fileName, 0L, false, null, null, null, null, null, false, null, null,
            null, null, false, false, false, false, null, 0, false, null, false, 0L, 0L, 0L, null, null,
            268435448
        )
        var line: String?
        var count = 0
        // Carries the last seen RESOLUTION to the next URI line and is never reset, so a variant
        // tag without RESOLUTION inherits the previous variant's value.
        var resolution = ""
        var subMaster: ArrayList<FileInfo>? = null
        // count equals the index of the current line in segmentUrls, because every line is
        // appended before any branch.
        while (reader.readLine().also { line = it } != null) {
            segmentUrls.add(line!!)
            // isMasterPlaylist only ever becomes true here, so lines before the first BANDWIDTH
            // line are just counted and skipped.
            if (line!!.contains("BANDWIDTH")) isMasterPlaylist = true

            if (!isMasterPlaylist) { count++; continue }
            if (line!!.contains("BANDWIDTH")) {
                try {
                    val currentBandwidth =
                        fetchPlaylist.parseAttribute(line!!, "BANDWIDTH").toLong()
                    bandwidth = max(currentBandwidth, bandwidth)
                    if (line!!.contains("RESOLUTION")){
                        resolution = fetchPlaylist.parseAttribute(line!!, "RESOLUTION")
                    }
                    // Points segmentIndex at the line after the tag, the variant's URI; a later
                    // tie also wins. Example: BANDWIDTH=800000 at index 1 gives 2, then
                    // BANDWIDTH=1200000 at index 3 gives 4.
                    if (currentBandwidth == bandwidth){
                        segmentIndex = count + 1
                    }
                } catch (e: NumberFormatException) {
                    // A non-numeric BANDWIDTH skips this tag, leaving bandwidth, resolution and
                    // segmentIndex unchanged.
                    Logger2.log("NumberFormatException%s", e.message)
                }
            } else if (line!!.isNotEmpty() && !line!!.startsWith("#")) {
                val segmentUrl =
                    if (line!!.startsWith("/")) {
                        // A path from the server's root is resolved against the playlist's host.
                        URL(playlistUrl, line).toString()
                    } else if (!line!!.startsWith("http")) {
                        // Other relative URIs are joined to the base URL by plain string
                        // concatenation.
                        baseUrl(playlistUrl).toString() + line!!
                    } else {
                        line
                    }
                // A URI that still cannot be parsed becomes null and adds no child.
                val urlObj: URL? = try {
                    URL(segmentUrl)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    null
                }
                val urlString = urlObj?.toString()
                if (!urlString.isNullOrEmpty()) {
                    // subMaster stays null when no variant URI is found, so children is then set
                    // to null.
                    if (subMaster == null) subMaster = ArrayList()
                    var subMasterFileName = URLUtil.guessFileName(urlString, null, null)
                    if (subMasterFileName == null) subMasterFileName = ""
                    val dimensions = Dimensions.parse(resolution)
                    subMaster.add(
                        FileInfo(
                            urlString, subMasterFileName, 0L, false, dimensions, null, null, null, null, false,
                            null, null, resolution, null, false, false, false, false, null, 0, false, null,
                            false, 0L, 0L, 0L, null, null, 268431336
                        )
                    )
                }
            }
            count++
        }//end while
        fetchPlaylist.fileInfo?.isMasterFile = isMasterPlaylist
        fetchPlaylist.fileInfo?.children = subMaster
    }
}
