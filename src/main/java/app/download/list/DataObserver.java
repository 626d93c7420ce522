/*
 * Appends one page from the view model's data stream to the adapter. It then ends loading, whether
 * or not the page held any items.
 */
package app.download.list;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

public final class DataObserver implements Observer {
    public final BaseDownloadAdapter adapter;
    public final BaseListViewModel viewModel;

    public DataObserver(BaseDownloadAdapter baseDownloadAdapter, BaseListViewModel baseListViewModel) {
        this.adapter = baseDownloadAdapter;
        this.viewModel = baseListViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDownloadAdapter adapter = this.adapter;
        Collection collection = (List) obj;
        // An empty page changes no rows, but loading is still ended below so indicators do not
        // stay on.
        if (!collection.isEmpty()) {
            adapter.data.addAll(collection);
            // The insert starts at the old size; for example 10 items plus a page of 5 gives size
            // 15, so rows 10 to 14 are announced.
            adapter.notifyItemRangeInserted(adapter.data.size() - collection.size() + 0, collection.size());
            adapter.onDataSizeChanged(collection.size());
        }
        // Loading is written false before finishLoading so the stream and the handlers agree once
        // this returns.
        this.viewModel.getLoading().setValue(Boolean.FALSE);
        adapter.finishLoading();
    }
}
