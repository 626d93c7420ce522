/*
 * Reacts to the view model's end-of-pages flag. True stops paging and drops the load-more footer;
 * false reinstalls a listener on the view model and reenables loading.
 */
package app.download.list;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import paging.LoadMoreHandler;
import app.ui.loadmore.LoadMoreVisibility;

public final class LoadMoreEndObserver implements Observer {
    public final BaseDownloadAdapter adapter;
    public final BaseListViewModel viewModel;
    public final RecyclerView recyclerView;

    public LoadMoreEndObserver(BaseDownloadAdapter baseDownloadAdapter, BaseListViewModel baseListViewModel, RecyclerView recyclerView) {
        this.adapter = baseDownloadAdapter;
        this.viewModel = baseListViewModel;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDownloadAdapter adapter = this.adapter;
        Boolean end = (Boolean) obj;
        // A null value would fail when unboxed here, so the stream is expected to carry only true
        // or false.
        if (end) {
            boolean gone = end;
            // With no footer present there is nothing to remove, so the paging flags stay as they
            // are.
            if (adapter.getLoadMoreViewCount() != 0) {
                adapter.loading = false;
                adapter.nextLoadEnabled = false;
                LoadMoreVisibility loadMoreView = adapter.loadMoreView;
                loadMoreView.loadingEnabled = gone;
                if (gone) {
                    adapter.notifyItemRemoved(adapter.getLoadMoreViewPosition());
                } else {
                    loadMoreView.state = 4;
                    adapter.notifyItemChanged(adapter.getLoadMoreViewPosition());
                }
            }
        } else {
            // Resets the same listener and flags as BaseDownloadAdapter.observeViewModel, so
            // paging can resume after new pages appear.
            adapter.loadMoreListener = new LoadMoreHandler(this.viewModel);
            adapter.nextLoadEnabled = true;
            adapter.loadMoreEnabled = true;
            adapter.loading = false;
            if (adapter.recyclerView == null) {
                adapter.recyclerView = this.recyclerView;
            }
        }
    }
}
