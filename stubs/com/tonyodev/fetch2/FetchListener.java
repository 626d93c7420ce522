// Stand-in for Fetch2's com.tonyodev.fetch2.FetchListener under the one-letter names that the
// minified callers override: h onAdded, z onQueued, q onWaitingNetwork, a onStarted, c onProgress,
// d onDownloadBlockUpdated, y onCompleted, b onError, w onPaused, k onResumed, p onCancelled,
// t onRemoved, v onDeleted.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface FetchListener {
    void h(Download download);

    void z(Download download, boolean waitingOnNetwork);

    void q(Download download);

    void a(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    void c(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void d(Download download, DownloadBlock downloadBlock, int totalBlocks);

    void y(Download download);

    void b(Download download, Error error, Throwable throwable);

    void w(Download download);

    void k(Download download);

    void p(Download download);

    void t(Download download);

    void v(Download download);
}
