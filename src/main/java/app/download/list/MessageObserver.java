/*
 * Shows or clears a status message from the view model on the adapter's handlers. It then ends
 * empty-state and refresh loading and writes false into the loading stream.
 */
package app.download.list;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ui.EmptyStateHandler;
import ui.LoadingStateHandler;
import ui.RefreshController;

public final class MessageObserver implements Observer {
    public final BaseDownloadAdapter adapter;
    public final BaseListViewModel viewModel;

    public MessageObserver(BaseDownloadAdapter baseDownloadAdapter, BaseListViewModel baseListViewModel) {
        this.adapter = baseDownloadAdapter;
        this.viewModel = baseListViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDownloadAdapter adapter = this.adapter;
        String message = (String) obj;
        // TextUtils.isEmpty treats null and "" alike, so both hide the loading handler.
        if (!TextUtils.isEmpty(message)) {
            LoadingStateHandler loadingStateHandler = adapter.loadingHandler;
            if (loadingStateHandler != null) {
                // The title is set before the handler is switched on so it appears with the
                // message already in place.
                loadingStateHandler.setTitle(message);
            }
            LoadingStateHandler shownHandler = adapter.loadingHandler;
            if (shownHandler != null) {
                shownHandler.setLoading(true);
            }
        } else {
            LoadingStateHandler loadingStateHandler = adapter.loadingHandler;
            if (loadingStateHandler != null) {
                loadingStateHandler.setLoading(false);
            }
        }
        EmptyStateHandler emptyStateHandler = adapter.emptyHandler;
        if (emptyStateHandler != null) {
            emptyStateHandler.setLoading(false);
        }
        RefreshController refreshController = adapter.refreshHandler;
        if (refreshController != null) {
            refreshController.setLoading(false);
        }
        // Written on every message, shown or cleared, so observers of the loading stream see
        // loading end.
        this.viewModel.getLoading().setValue(Boolean.FALSE);
    }
}
