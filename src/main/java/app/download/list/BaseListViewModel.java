/*
 * Holds the state of a paged list as six LiveData streams that BaseDownloadAdapter observes. A
 * subclass implements fetch and reload and writes its results into them. Data carries one page to
 * append, and reset carries a full replacement list. The adapter's observers cast both values to
 * List, so T must be a list type. The loading, message, loadMoreEnd and loadMoreCompleted streams
 * drive the indicators and the load-more footer.
 */
package app.download.list;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseListViewModel<T> extends ViewModel {
    /**
     * Each stream is created once per view model and never replaced, so observers registered
     * through the getters stay valid for its lifetime.
     */
    private final MutableLiveData<T> data = new MutableLiveData<>();
    private final MutableLiveData<T> reset = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadMoreEnd = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadMoreCompleted = new MutableLiveData<>();

    /**
     * Expected to load the next page and publish it through data, or to report through message or
     * loadMoreEnd.
     */
    public abstract void fetch();

    public final MutableLiveData<T> getData() {
        return data;
    }

    public final MutableLiveData<Boolean> getLoadMoreCompleted() {
        return loadMoreCompleted;
    }

    public final MutableLiveData<Boolean> getLoadMoreEnd() {
        return loadMoreEnd;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<String> getMessage() {
        return message;
    }

    public final MutableLiveData<T> getReset() {
        return reset;
    }

    /**
     * Expected to publish a full list through reset; ResetObserver then replaces the adapter
     * contents.
     */
    public abstract void reload();

    /**
     * Removes every observer registered for the owner on all streams.
     */
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        data.removeObservers(lifecycleOwner);
        reset.removeObservers(lifecycleOwner);
        loading.removeObservers(lifecycleOwner);
        message.removeObservers(lifecycleOwner);
        loadMoreEnd.removeObservers(lifecycleOwner);
        loadMoreCompleted.removeObservers(lifecycleOwner);
    }
}
