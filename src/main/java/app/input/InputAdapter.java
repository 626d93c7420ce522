package app.input;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ui.EmptyStateHandler;
import com.code.app.view.main.listinput.ListInputViewModel;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.List;

import adapter.DownloadAdapter;
import adapters.BaseViewHolder;
import app.databinding.DownloadStatusBindingBase;
import app.download.list.BaseDownloadAdapter;
import app.download.list.DownloadViewHolder;
import ui.LoadingStateHandler;
import ui.RefreshController;

/**
 * The editable text list of an input dialog (layout_input_list): one list_item_input_list_item row
 * per entry, filled from the view model's reset list; a tap on a row's ibAction goes to
 * onItemChanged.
 */
public final class InputAdapter extends BaseDownloadAdapter<DownloadStatusModel, DownloadStatusBindingBase> {
    /** The adapter's own item list, typed as the entries it holds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final List<DownloadStatusModel> data = (List) super.data;

    public DownloadAdapter.ItemChildClickListener onItemChanged;

    /** mask: the Kotlin default-argument bits of the caller; the nulls it marks are passed as they are. */
    public InputAdapter(RecyclerView recyclerView, int layoutResId, ListInputViewModel viewModel,
            LifecycleOwner lifecycleOwner, RefreshController refreshController, EmptyStateHandler emptyView,
            LoadingStateHandler loadingStateHandler, int mask) {
        super(recyclerView, layoutResId, viewModel, lifecycleOwner, refreshController, emptyView, loadingStateHandler);
        onItemAction = (adapter, view, position) -> {
            if (onItemChanged != null) {
                onItemChanged.onItemChildClick(adapter, view, position);
            }
        };
    }

    /** The pull-to-refresh header. */
    public void setHeaderVisible(boolean visible) {
        setRefreshAllowed(visible);
    }

    /** The load-more footer. */
    public void setFooterVisible(boolean visible) {
        setHasMore(visible);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        BaseViewHolder viewHolder = super.newViewHolder(view);
        viewHolder.setClickableViews(R.id.ibAction);
        return viewHolder;
    }

    @Override
    public DownloadViewHolder<DownloadStatusBindingBase> newViewHolder(View view) {
        DownloadViewHolder viewHolder = super.newViewHolder(view);
        viewHolder.setClickableViews(R.id.ibAction);
        return viewHolder;
    }
}
