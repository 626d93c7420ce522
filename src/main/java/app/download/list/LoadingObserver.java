package app.download.list;

import androidx.lifecycle.Observer;

import ui.EmptyStateHandler;
import ui.LoadingStateHandler;
import ui.RefreshController;

/**
 * Observer for the adapter's loading state (moved out of DownloadListObserver's type 0, so that
 * the list adapter base does not need the download list screen).
 */
public final class LoadingObserver implements Observer {
    public final BaseDownloadAdapter target;

    public LoadingObserver(BaseDownloadAdapter adapter) {
        this.target = adapter;
    }

    /**
     * Expects a non-null Boolean, since unboxing a null value throws.
     */
    @Override
    public final void onChanged(Object obj) {
        BaseDownloadAdapter adapter = (BaseDownloadAdapter) target;
        Boolean loading = (Boolean) obj;
        RefreshController refreshController = adapter.refreshHandler;
        if (refreshController != null) {
            refreshController.setLoading(loading);
        }
        // When loading starts, the loading and empty views are hidden so only the refresh
        // indicator shows.
        if (loading) {
            LoadingStateHandler loadingStateHandler = adapter.loadingHandler;
            if (loadingStateHandler != null) {
                loadingStateHandler.setLoading(false);
            }
            EmptyStateHandler emptyStateHandler = adapter.emptyHandler;
            if (emptyStateHandler != null) {
                emptyStateHandler.setLoading(false);
            }
        }
    }
}
