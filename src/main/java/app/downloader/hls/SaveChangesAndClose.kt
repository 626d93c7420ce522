package app.downloader.hls

internal fun HLSFetch.saveChangesAndClose() {
    try {
        // Close failures are only logged, so shutdown goes on.
        db.close()
    } catch (t: Throwable) {
        Logger2.d(t)
    }
}
