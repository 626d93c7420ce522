/*
 * Keeps a row's download flag in step with its checkbox: each check change sets willDownload on
 * the FileInfo the row currently shows.
 */
package app.download.filelist;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.downloader.model.FileInfo;

import adapter.DownloadAdapter;
import app.download.list.DownloadViewHolder;

import t9.Intrinsics;

public final class SelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FileInfoAdapter adapter;
    public final DownloadViewHolder holder;

    public SelectCheckListener(FileInfoAdapter adapter, DownloadViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DownloadAdapter downloadAdapter = adapter;
        RecyclerView.ViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(downloadAdapter, "this$0");
        // The item is found by the holder's current adapter position, not captured at bind, so a
        // recycled row updates the right FileInfo; a null item is skipped.
        FileInfo fileInfo = (FileInfo) downloadAdapter.getItem(viewHolder.getBindingAdapterPosition());
        if (fileInfo != null) {
            fileInfo.setWillDownload(isChecked);
        }
    }
}
