/*
 * Each invocation ignores both arguments and only asks FetchDownloadManager to rebuild its
 * notification.
 */
package app.downloader;

/**
 * Refreshes the manager's notification on each download list update.
 */
public final class SummaryRefreshHandler extends tk.j_2<kotlin.Unit> implements sk.p_2<Object, Object, kotlin.Unit> {
    public final FetchDownloadManager fetchDownloadManager;

    public SummaryRefreshHandler(FetchDownloadManager fetchDownloadManager) {
        super(2);
        this.fetchDownloadManager = fetchDownloadManager;
    }

    @Override
    public kotlin.Unit e(Object obj, Object obj2) {
        this.fetchDownloadManager.updateNotification();
        return hk.k_2.a;
    }
}
