/*
 * Callbacks for each stage of a download's life, each keyed by the download's integer id.
 */
package app.downloader.hls;

import android.net.Uri;

public interface DownloadListener {
    void onError(int id, Throwable error);
    void onAdded(int id);
    void onQueued(int id);
    void onStarted(int id);
    void onPaused(int id);
    void onResumed(int id);
    void onCancelled(int id);
    void onRemoved(int id);
    /**
     * Carries progress together with byte counts, remaining time in milliseconds and a
     * bytes-per-second speed.
     */
    void onProgress(int id, float progress, long downloadedBytes, long totalBytes, long etaInMilliseconds, long downloadedBytesPerSecond);
    void onCompleted(int id, Uri fileUri);
    void onWaitingForNetwork(int id);
    void onDeleted(int id, boolean deleteFile);
}
