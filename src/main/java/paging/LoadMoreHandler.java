package paging;

import adapter.DownloadAdapter;
import app.download.list.BaseListViewModel;

/**
 * Asks the list's view model for its next page when the adapter's load-more footer is reached.
 */
public final class LoadMoreHandler implements DownloadAdapter.RequestLoadMoreListener {
    public final BaseListViewModel<?> viewModel;

    public LoadMoreHandler(BaseListViewModel<?> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMoreRequested() {
        viewModel.fetch();
    }
}
