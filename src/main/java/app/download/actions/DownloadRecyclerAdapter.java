/*
 * RecyclerView adapter for download rows. It passes its list, layout, view model, lifecycle owner,
 * and refresh, empty-message and loading-state helpers to BaseDownloadAdapter. For every view
 * holder it creates, it registers the delete, download, info and repost buttons as clickable
 * views.
 */
package app.download.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.download.DownloadListViewModel;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.databinding.DownloadItemContentBindingBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import app.download.list.BaseDownloadAdapter;
import app.download.list.DownloadViewHolder;
import adapters.BaseViewHolder;
import ui.LoadingStateHandler;
import ui.RefreshController;

public class DownloadRecyclerAdapter extends BaseDownloadAdapter<DownloadItemWrapper, DownloadItemContentBindingBase> {
    public DownloadRecyclerAdapter(RecyclerView recyclerView, int i, DownloadListViewModel downloadListViewModel, LifecycleOwner lifecycleOwner, RefreshController refreshController, EmptyMessageView emptyMessageView, LoadingStateHandler loadingStateHandler) {
        super(recyclerView, i, downloadListViewModel, lifecycleOwner, refreshController, emptyMessageView, loadingStateHandler);
        // These checks run only after super(), because Java requires the super call first. A null
        // view model therefore reaches the base constructor before it is rejected.
        Intrinsics.checkNotNullParameter(downloadListViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        // Both factory methods build the holder through the superclass's newViewHolder and
        // register the same four ids. Changing the clickable set means editing both.
        BaseViewHolder viewHolder = super.newViewHolder(view);
        viewHolder.setClickableViews(R.id.ibDelete, R.id.ibDownload, R.id.ibInfo, R.id.ibRepost);
        return viewHolder;
    }

    @Override
    public DownloadViewHolder<DownloadItemContentBindingBase> newViewHolder(View view) {
        // super.newViewHolder calls the base version, so this override does not recurse into
        // itself.
        DownloadViewHolder viewHolder = super.newViewHolder(view);
        viewHolder.setClickableViews(R.id.ibDelete, R.id.ibDownload, R.id.ibInfo, R.id.ibRepost);
        return viewHolder;
    }
}
