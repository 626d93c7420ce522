/*
 * Callback receiving a download's id, its current DownloadUpdate and an extra Serializable value.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadUpdate;

import java.io.Serializable;

public interface DownloadListener {
    void onUpdate(int downloadId, DownloadUpdate item, Serializable extra);
}
