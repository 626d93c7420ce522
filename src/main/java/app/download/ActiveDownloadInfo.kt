package app.download

// Every instance carries the same unset state, so any two compare equal.
class ActiveDownloadInfo {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact class matches, so a subclass instance is never equal to an
        // ActiveDownloadInfo.
        if (ActiveDownloadInfo::class.java != other?.javaClass) return false
        return true
    }

    // All instances are equal, so they share one hash code.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "ActiveDownloadInfo(fetchObserver=null, includeAddedDownloads=false)"
}
