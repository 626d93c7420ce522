package b8;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemMoreBindingBase;
import app.download.list.BaseDownloadAdapter;
import ui.LoadingStateHandler;
import ui.RefreshController;

import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.more.MoreMenuViewModel;

import androidx.lifecycle.LifecycleOwner;

public final class MoreMenuAdapter extends BaseDownloadAdapter<MoreMenuItem, ListItemMoreBindingBase> {
    /**
     * The loading handler, empty view, refresh controller and mask are accepted but never stored
     * or forwarded.
     */
    public MoreMenuAdapter(RecyclerView view, int i, MoreMenuViewModel model, LifecycleOwner listener,
            LoadingStateHandler loadingStateHandler, EmptyMessageView emptyView, RefreshController refreshController,
            int mask) {
        // Only the view, layout, model and listener are passed on
        super(view, i, model, listener, null, null, null);
    }
}
