package app.downloader.hls

/**
 * Removes downloads by ID.
 */
fun HLSFetch.removeDownloads(ids: List<Int>) {
    // IDs are removed in order, and a duplicate ID is removed twice.
    for (downloadId in ids) {
        removeDownload(downloadId)
    }
}
