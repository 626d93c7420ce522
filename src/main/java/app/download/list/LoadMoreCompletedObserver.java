/*
 * Completes the adapter's load-more state on every emitted value; the value itself, true or false,
 * is ignored.
 */
package app.download.list;

import androidx.lifecycle.Observer;

public final class LoadMoreCompletedObserver implements Observer {
    public final BaseDownloadAdapter adapter;

    public LoadMoreCompletedObserver(BaseDownloadAdapter baseDownloadAdapter) {
        this.adapter = baseDownloadAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        this.adapter.loadMoreComplete();
    }
}
