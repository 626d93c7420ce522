package c8;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.more.apps.MoreAppListViewModel;
import com.code.domain.app.model.App;

import app.databinding.AppItemBinding;
import app.download.list.BaseDownloadAdapter;
import ui.EmptyStateHandler;
import ui.LoadingStateHandler;
import ui.RefreshController;

/**
 * The more-apps list: app rows bound through AppItemBinding, filled from MoreAppListViewModel. The
 * last argument is the Kotlin default-argument mask of the refresh, empty and loading views (112
 * leaves all three out).
 */
public final class AppListAdapter extends BaseDownloadAdapter<App, AppItemBinding> {
    public AppListAdapter(RecyclerView recyclerView, int layoutId, MoreAppListViewModel viewModel, LifecycleOwner lifecycleOwner,
                          RefreshController refreshController, EmptyStateHandler emptyStateHandler,
                          LoadingStateHandler loadingStateHandler, int defaultsMask) {
        super(recyclerView, layoutId, viewModel, lifecycleOwner,
                (defaultsMask & 16) != 0 ? null : refreshController,
                (defaultsMask & 32) != 0 ? null : emptyStateHandler,
                (defaultsMask & 64) != 0 ? null : loadingStateHandler);
    }
}
