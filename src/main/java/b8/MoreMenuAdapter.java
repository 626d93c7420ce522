/*
 * Adapter for More-menu items bound with the list-item binding. It adds nothing to its base but a
 * constructor.
 */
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
     * The loading handler, empty view and refresh controller are passed on; the mask is not used.
     */
    public MoreMenuAdapter(RecyclerView view, int i, MoreMenuViewModel model, LifecycleOwner listener,
            LoadingStateHandler loadingStateHandler, EmptyMessageView emptyView, RefreshController refreshController,
            int mask) {
        // The base takes these three in the opposite order to this constructor: refresh
        // controller, empty view, then loading handler. Keep that order when editing either
        // signature.
        super(view, i, model, listener, refreshController, emptyView, loadingStateHandler);
    }
}
