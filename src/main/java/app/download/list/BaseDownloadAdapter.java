/*
 * Connects a RecyclerView to a BaseListViewModel. The constructor registers observers on the
 * model's six LiveData streams. Those observers append pages or replace the inherited adapter
 * data, then call back into finishLoading, setHasMore and loadMoreComplete. The optional refresh,
 * empty-state and loading handlers are kept as fields and reset whenever loading ends. Each bound
 * row has its ad slot shown or hidden from adHelper before the item goes into the row's data
 * binding.
 */
package app.download.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseViewHolder;
import adapter.DownloadAdapter;

import adview.AdHolder;
import nativead.NativeAdHelper;

import app.listener.DispatchListener;

import java.util.Objects;

import paging.LoadMoreHandler;

import ui.EmptyStateHandler;
import ui.LoadingStateHandler;
import ui.RefreshController;

public abstract class BaseDownloadAdapter<T, B extends ViewDataBinding> extends DownloadAdapter {
    public final EmptyStateHandler emptyHandler;
    public final LoadingStateHandler loadingHandler;
    public final RefreshController refreshHandler;

    /**
     * When null, bindItem hides the ad slot of every row that has one.
     */
    public NativeAdHelper adHelper;
    /**
     * Mirrors the last value given to setHasMore; starts true, and ResetObserver passes it back
     * into setHasMore after each full replacement of the list.
     */
    public boolean useEndlessScroll;

    /**
     * The handlers are assigned before observeViewModel because that method reads refreshHandler;
     * any of the three may be null, and every use checks for that.
     */
    public BaseDownloadAdapter(RecyclerView recyclerView, int i10, @NonNull BaseListViewModel baseListViewModel, @NonNull LifecycleOwner lifecycleOwner, @Nullable RefreshController refreshController, @Nullable EmptyStateHandler emptyStateHandler, @Nullable LoadingStateHandler loadingStateHandler) {
        super(i10);
        this.refreshHandler = refreshController;
        this.emptyHandler = emptyStateHandler;
        this.loadingHandler = loadingStateHandler;
        this.useEndlessScroll = true;
        observeViewModel(recyclerView, baseListViewModel, lifecycleOwner);
    }

    /**
     * Ends every loading indicator at once: the empty-state handler gets true only when the
     * adapter holds zero items, the refresh and loading handlers are switched off, and the base
     * adapter's load-more state is completed.
     */
    public final void finishLoading() {
        EmptyStateHandler emptyStateHandler = this.emptyHandler;
        if (emptyStateHandler != null) {
            emptyStateHandler.setLoading(getItemCount() == 0);
        }
        RefreshController refreshController = this.refreshHandler;
        if (refreshController != null) {
            refreshController.setLoading(false);
        }
        LoadingStateHandler loadingStateHandler = this.loadingHandler;
        if (loadingStateHandler != null) {
            loadingStateHandler.setLoading(false);
        }
        loadMoreComplete();
    }

    /**
     * Observers are bound to the lifecycle owner, so they stop receiving values when it is
     * destroyed; the paging flags are reset so the next scroll to the end can ask the view model
     * for more.
     */
    public final void observeViewModel(RecyclerView recyclerView, BaseListViewModel baseListViewModel, LifecycleOwner lifecycleOwner) {
        baseListViewModel.getData().observe(lifecycleOwner, new DataObserver(this, baseListViewModel));
        baseListViewModel.getReset().observe(lifecycleOwner, new ResetObserver(this, baseListViewModel));
        baseListViewModel.getLoading().observe(lifecycleOwner, new LoadingObserver(this));
        baseListViewModel.getMessage().observe(lifecycleOwner, new MessageObserver(this, baseListViewModel));
        baseListViewModel.getLoadMoreEnd().observe(lifecycleOwner, new LoadMoreEndObserver(this, baseListViewModel, recyclerView));
        baseListViewModel.getLoadMoreCompleted().observe(lifecycleOwner, new LoadMoreCompletedObserver(this));
        loadMoreListener = new LoadMoreHandler(baseListViewModel);
        nextLoadEnabled = true;
        loadMoreEnabled = true;
        loading = false;
        // Only the first RecyclerView is kept; a later call with another view leaves the stored
        // one in place.
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        RefreshController refreshController = this.refreshHandler;
        if (refreshController != null) {
            refreshController.setRefreshListener(new DispatchListener(baseListViewModel));
        }
        // A vertical linear layout is supplied only when the caller set none, so a preset grid or
        // custom manager is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // The adapter is attached last, once observers, load-more listener and layout manager are
        // in place.
        recyclerView.setAdapter(this);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The cast holds only while createBaseViewHolder keeps producing DownloadViewHolder, so an
        // override of newViewHolder must return that type.
        bindItem((DownloadViewHolder) baseViewHolder, obj);
    }

    @Override
    public BaseViewHolder createBaseViewHolder(@NonNull View view) {
        return newViewHolder(view);
    }

    /**
     * Handles the ad slot first, then writes the item into the row's binding; a holder without ad
     * container or binding skips that part.
     */
    protected void bindItem(DownloadViewHolder downloadViewHolder, Object obj) {
        NativeAdHelper pagingState = this.adHelper;
        int i10 = -1;
        if (pagingState != null) {
            if (downloadViewHolder != null) {
                i10 = downloadViewHolder.getAdapterPosition();
            }
            AdHolder adHolder = downloadViewHolder == null ? null : downloadViewHolder.adHolder;
            if (adHolder == null || !pagingState.enabled) {
                if (adHolder != null) {
                    adHolder.setVisible(false);
                }
            } else {
                // When the ad settings changed since the last load, the helper reloads before the
                // holder is stamped with the current version.
                if (pagingState.settings.getVersion() != pagingState.version) {
                    pagingState.reload();
                }
                adHolder.version = pagingState.version;
                // An ad goes at the first position and then at every interval after it
                int firstPosition = pagingState.firstPosition;
                boolean z = i10 == firstPosition;
                int interval = pagingState.interval;
                // Example with firstPosition 2 and interval 5: ads go at 2, 10, 15, 20; 5 is
                // skipped because it is below 2 + 5, and 7 because it is not a multiple of 5.
                if (interval > 0 && i10 >= firstPosition + interval && i10 % interval == 0) {
                    z = true;
                }
                if (z) {
                    // A slot chosen for an ad is still hidden when the loader has nothing to show.
                    if (!pagingState.loader.show(adHolder)) {
                        adHolder.setVisible(false);
                    }
                } else {
                    adHolder.setVisible(false);
                }
            }
        } else if (downloadViewHolder != null && downloadViewHolder.adHolder != null) {
            downloadViewHolder.adHolder.setVisible(false);
        }
        if (downloadViewHolder != null && downloadViewHolder.binding != null) {
            Object item = obj;
            downloadViewHolder.binding.n(1, item);
        }
        if (downloadViewHolder != null && downloadViewHolder.binding != null) {
            downloadViewHolder.binding.e();
        }
    }

    /**
     * Typed entry point for subclasses; it uses the same binding path as convert.
     */
    public void onBindItem(DownloadViewHolder<B> holder, T item) {
        bindItem(holder, item);
    }

    @NonNull
    public DownloadViewHolder newViewHolder(@NonNull View view) {
        // Fails at once on a null view instead of inside the holder constructor.
        Objects.requireNonNull(view);
        return new DownloadViewHolder<>(view);
    }

    /**
     * The footer count is read before and after the flag changes, so the footer row is inserted or
     * removed only on a real change; for example, hiding a visible footer goes from 1 to 0 and
     * removes it at its position.
     */
    public void setHasMore(boolean z) {
        int v = getLoadMoreViewCount();
        loadMoreEnabled = z;
        int v2 = getLoadMoreViewCount();
        if (v == 1) {
            if (v2 == 0) {
                notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (v2 == 1) {
            // The footer state is set before the insert notification so the new row binds with it.
            loadMoreView.state = 1;
            notifyItemInserted(getLoadMoreViewPosition());
        }
        this.useEndlessScroll = z;
    }

    /**
     * A no-op when no refresh controller was given.
     */
    public final void setRefreshAllowed(boolean z) {
        RefreshController refreshController = this.refreshHandler;
        if (refreshController != null) {
            refreshController.setAllowRefresh(z);
        }
    }
}
