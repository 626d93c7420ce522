/*
 * Declares how a client connects to and disconnects from download updates, and how it registers
 * listeners. The listeners receive the full download list with two integers and a summary,
 * progress per item, summary changes, pairs of updates per item, connection state and file info.
 * setDownloadHandler supplies the ServiceCommand it works with.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.FileInfo;

import java.io.Serializable;
import java.util.List;

import app.downloader.command.ServiceCommand;

public interface DownloadObserver {

    void connect();
    void disconnect();
    void destroy();
    void observeDownloads(kotlin.jvm.functions.Function4<? super List<? extends DownloadUpdate>, ? super Integer, ? super Integer, ? super DownloadSummary, kotlin.Unit> listener);
    void observeProgress(callbacks.Callback2<? super DownloadUpdate, ? super Serializable, kotlin.Unit> callback);
    void observeSummary(callbacks.Callback1<? super DownloadSummary, kotlin.Unit> callback);
    void observeItemUpdates(callbacks.Callback2<? super DownloadUpdate, ? super DownloadUpdate, kotlin.Unit> callback);
    void observeConnection(callbacks.Callback1<? super Boolean, kotlin.Unit> callback);
    void observeFileInfo(callbacks.Callback1<? super FileInfo, kotlin.Unit> callback);
    void setDownloadHandler(ServiceCommand downloadHandler);

}
