package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads2.AdAdapterFactory;
import app.download.list.BaseListViewModel;
import app.rx.EmitterWrapper;

import kotlin.jvm.functions.Function1;

import logging.Logger2;

/**
 * One class for several small callbacks; the constructor used fixes the kind:
 * 0: the source of a Flowable: runs the scrape executor with the emitter (wrapped as the
 *    (value, error, done) callback) while the subscriber is still there, and fails the Flowable
 *    with what the executor throws;
 * 1: pull-to-refresh reloads the list's view model;
 * 2: the MoPub network's SDK start listener: logs that the SDK is ready;
 * 3: a list's row click, handed on to the fragment that owns the list (MoreTabFragment,
 *    RewardProfileFragment).
 */
public final class DispatchListener implements lj.e_2<Object>, SwipeRefreshLayout.OnRefreshListener,
        com.mopub.common.SdkInitializationListener, adapter.DownloadAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public DispatchListener(Function1<?, ?> executor) {
        this.kind = 0;
        this.target = executor;
    }

    public DispatchListener(BaseListViewModel<?> viewModel) {
        this.kind = 1;
        this.target = viewModel;
    }

    public DispatchListener(AdAdapterFactory network) {
        this.kind = 2;
        this.target = network;
    }

    public DispatchListener(androidx.fragment.app.Fragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    @Override
    public void onItemClick(adapter.DownloadAdapter adapter, android.view.View view, int position) {
        ((adapter.DownloadAdapter.OnItemClickListener) target).onItemClick(adapter, view, position);
    }

    @Override
    public void onInitializationFinished() {
        Logger2.log("MoPub SDK initialized");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void d(lj.d_2<Object> emitter) {
        Function1<Object, ?> executor = (Function1<Object, ?>) target;
        if (!emitter.isCancelled()) {
            try {
                executor.invoke(new EmitterWrapper(emitter));
            } catch (Throwable error) {
                if (!emitter.isCancelled()) {
                    emitter.onError(error);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        ((BaseListViewModel<?>) target).reload();
    }
}
