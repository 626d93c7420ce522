package reward;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.main.reward.RewardProfileViewModel;
import com.code.app.view.main.reward.model.BuyItem;

import app.databinding.RewardItemBindingBase;
import app.download.list.BaseDownloadAdapter;
import ui.EmptyStateHandler;
import ui.LoadingStateHandler;
import ui.RefreshController;

/**
 * The redeem list of the reward profile: one row per BuyItem of the view model, bound into the
 * given row layout. The last argument is a defaults mask and is not used.
 */
public final class RewardListAdapter extends BaseDownloadAdapter<BuyItem, RewardItemBindingBase> {

    public RewardListAdapter(RecyclerView recyclerView, int layoutResId, RewardProfileViewModel viewModel, LifecycleOwner lifecycleOwner,
            RefreshController refreshController, EmptyStateHandler emptyStateHandler, LoadingStateHandler loadingStateHandler, int mask) {
        super(recyclerView, layoutResId, viewModel, lifecycleOwner, refreshController, emptyStateHandler, loadingStateHandler);
    }

    /** The list has no header row of its own, so there is nothing to show or hide. */
    public void setShowHeader(boolean show) {
    }

    /** The footer is the load-more row: false removes it, true shows it for the next page. */
    public void setShowFooter(boolean show) {
        setHasMore(show);
    }
}
