package app.downloader;

import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.FileInfo;

import java.io.Serializable;
import java.util.List;

import app.downloader.command.ServiceCommand;

/**
 * Registers listeners for download events; each observe call takes one function callback.
 */
public interface DownloadObserver {

    void connect();
    void disconnect();
    void destroy();
    /**
     * The listener gets the update list, two integers and the summary in one call.
     */
    void observeDownloads(sk.r_2<? super List<? extends DownloadUpdate>, ? super Integer, ? super Integer, ? super DownloadSummary, hk.k_2> listener);
    void observeProgress(sk.p_2<? super DownloadUpdate, ? super Serializable, hk.k_2> callback);
    void observeSummary(sk.l_2<? super DownloadSummary, hk.k_2> callback);
    /**
     * Receives the previous and the new update for a download.
     */
    void observeUpdates(sk.p_2<? super DownloadUpdate, ? super DownloadUpdate, hk.k_2> callback);
    void observeConnection(sk.l_2<? super Boolean, hk.k_2> callback);
    void observeFileInfo(sk.l_2<? super FileInfo, hk.k_2> callback);
    void setDownloadHandler(ServiceCommand downloadHandler);

}
