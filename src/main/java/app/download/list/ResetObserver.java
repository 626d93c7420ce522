/*
 * Replaces the adapter's whole list with the value from the view model's reset stream and then
 * ends loading.
 */
package app.download.list;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ResetObserver implements Observer {
    public final BaseDownloadAdapter adapter;
    public final BaseListViewModel viewModel;

    public ResetObserver(BaseDownloadAdapter baseDownloadAdapter, BaseListViewModel baseListViewModel) {
        this.adapter = baseDownloadAdapter;
        this.viewModel = baseListViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDownloadAdapter adapter = this.adapter;
        List list = (List) obj;
        // The value must be a List; it replaces everything the data stream appended before.
        adapter.setNewData(list);
        // Applies the last endless-scroll flag again so the footer row is inserted or removed to
        // match the new list.
        adapter.setHasMore(adapter.useEndlessScroll);
        this.viewModel.getLoading().setValue(Boolean.FALSE);
        // For an empty list, finishLoading passes true to the empty-state handler.
        adapter.finishLoading();
    }
}
