/*
 * Binds download rows for the list fragment. The base adapter does the item binding, then this
 * class overlays the selection state of the fragment's action mode. While an action mode is open,
 * a row is marked selected when its adapter position is in the fragment's selectedIds, and its
 * delete, download and info buttons are disabled. Otherwise the selection mark is cleared and the
 * buttons are enabled.
 */
package com.code.app.view.download;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.video.downloadvideoforfacebookandinstagram.R;

import ui.LoadingStateHandler;

import app.databinding.DownloadItemContentBindingBase;

import app.download.actions.DownloadItemWrapper;
import app.download.actions.DownloadRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.download.list.DownloadViewHolder;

public final class DownloadListItemBinder extends DownloadRecyclerAdapter {
    public final DownloadListFragment listFragment;

    /**
     * Uses the list_item_download layout and a DownloadListAdapter as the view type mapper. The
     * fragment is kept so each bind can read its action mode and selection.
     */
    public DownloadListItemBinder(DownloadListFragment downloadListFragment, RecyclerView recyclerView, DownloadListViewModel downloadListViewModel, RefreshLayout refreshLayout, EmptyMessageView emptyMessageView, LoadingStateHandler actionListener) {
        super(recyclerView, R.layout.list_item_download, downloadListViewModel, downloadListFragment, refreshLayout, emptyMessageView, actionListener);
        this.listFragment = downloadListFragment;
        this.viewTypeMapper = new app.download.actions.DownloadListAdapter();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listView");
    }

    // Untyped entry point, forwards to onBindItem
    @Override
    public void bindItem(DownloadViewHolder downloadViewHolder, Object item) {
        // The cast throws ClassCastException for items that are not a DownloadItemWrapper.
        onBindItem(downloadViewHolder, (DownloadItemWrapper) item);
    }

    @Override
    public void onBindItem(DownloadViewHolder<DownloadItemContentBindingBase> downloadViewHolder, DownloadItemWrapper downloadItem) {
        Intrinsics.checkNotNullParameter(downloadItem, "item");
        // super.bindItem runs the base adapter's binding, not the override above, so this does not
        // loop back into onBindItem.
        super.bindItem(downloadViewHolder, downloadItem);
        if (downloadViewHolder != null) {
            DownloadListFragment downloadListFragment = this.listFragment;
            boolean isEnabled = true;
            if (downloadListFragment.actionMode != null) {
                boolean isSelected;
                View view = downloadViewHolder.itemView;
                // Selection is looked up by the holder's adapter position, not by the item.
                if (downloadListFragment.selectedIds.indexOf(Integer.valueOf(downloadViewHolder.getBindingAdapterPosition())) != -1) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }

                view.setSelected(isSelected);
                isEnabled = false;
            } else if (downloadViewHolder.itemView.isSelected()) {
                downloadViewHolder.itemView.setSelected(false);
            }

            ImageButton imageButton = (ImageButton) downloadViewHolder.itemView.findViewById(R.id.ibDelete);
            // The three buttons are updated only when the delete button is missing or its enabled
            // state differs from the wanted one. The delete button serves as the marker for all
            // three.
            if (imageButton == null || imageButton.isEnabled() != isEnabled) {
                ImageButton imageButton2 = (ImageButton) downloadViewHolder.itemView.findViewById(R.id.ibDelete);
                if (imageButton2 != null) {
                    imageButton2.setEnabled(isEnabled);
                }

                ImageButton imageButton3 = (ImageButton) downloadViewHolder.itemView.findViewById(R.id.ibDownload);
                if (imageButton3 != null) {
                    imageButton3.setEnabled(isEnabled);
                }

                ImageButton imageButton4 = (ImageButton) downloadViewHolder.itemView.findViewById(R.id.ibInfo);
                if (imageButton4 != null) {
                    imageButton4.setEnabled(isEnabled);
                }
            }
        }
    }
}
