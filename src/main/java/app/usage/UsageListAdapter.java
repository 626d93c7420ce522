/*
 * Specializes the base download adapter for UsageItem rows bound through
 * DownloadDialogBindingBase, adding no behaviour of its own.
 */
package app.usage;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.download.usage.UsageListViewModel;

import app.download.list.BaseDownloadAdapter;
import app.databinding.DownloadDialogBindingBase;
import ui.EmptyStateHandler;
import ui.LoadingStateHandler;
import ui.RefreshController;

public final class UsageListAdapter extends BaseDownloadAdapter<UsageItem, DownloadDialogBindingBase> {
    public UsageListAdapter(RecyclerView recyclerView,
                            int viewType,
                            UsageListViewModel viewModel,
                            androidx.lifecycle.LifecycleOwner scope,
                            RefreshController refreshController,
                            EmptyStateHandler emptyMessageView,
                            LoadingStateHandler loadingStateHandler,
                            int flags) {
        // Passes the recycler view, view type, view model, lifecycle owner and the refresh,
        // empty-state and loading handlers to BaseDownloadAdapter in the order it declares them.
        super(recyclerView, viewType, viewModel, scope, refreshController, emptyMessageView, loadingStateHandler);
    }
}
