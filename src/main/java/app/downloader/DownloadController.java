/*
 * Declares the commands a caller can issue against downloads: most act on one id, a list of ids,
 * or all downloads at once, and the rest reload, add new download data, move ids to the top or
 * destroy the controller. The interface holds no state and imposes no call order of its own.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadData;

import java.util.List;

public interface DownloadController {

    void reloadDownloads();
    void resumeDownload(int downloadId);
    void resumeDownloads(List<Integer> downloadIds);
    void resumeAllDownloads();
    void pauseDownload(int downloadId);
    void pauseDownloads(List<Integer> downloadIds);
    void pauseAllDownloads();
    void cancelDownload(int downloadId);
    void cancelDownloads(List<Integer> downloadIds);
    void cancelAllDownloads();
    void retryDownload(int downloadId);
    void retryAllDownloads();
    void retryDownloads(List<Integer> downloadIds);
    void deleteDownload(int downloadId);
    void removeDownloads(List<Integer> downloadIds);
    void removeAllDownloads();
    void remove(int downloadId);
    void deleteDownloads(List<Integer> downloadIds);
    void deleteAllDownloads();
    void clearFinishedDownloads();
    void restartAllDownloads();
    void addDownloads(List<DownloadData> downloadData);
    void moveDownloadsToTop(List<Integer> downloadIds);
    void destroy();

}
