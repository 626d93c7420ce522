/*
 * Handles a choice in the spinner of a parent row: it records the chosen child index on the parent
 * FileInfo and may save the child's height as the preferred resolution. It then copies the child's
 * thumbnail to the parent before asking the adapter to redraw the row.
 */
package app.download.filelist;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.downloader.model.FileInfo;

import java.util.List;

import app.databinding.DownloadDialogBindingBase;
import app.download.list.DownloadViewHolder;
import config.AppConfigHolder;
import kotlin.collections.CollectionsKt;

import t9.Intrinsics;

public final class ResolutionSelectListener implements AdapterView.OnItemSelectedListener {
    public final FileInfo info;
    public final FileInfoAdapter adapter;
    public final DownloadViewHolder<DownloadDialogBindingBase> holder;

    public ResolutionSelectListener(FileInfo info, FileInfoAdapter adapter, DownloadViewHolder<DownloadDialogBindingBase> downloadViewHolder) {
        this.info = info;
        this.adapter = adapter;
        this.holder = downloadViewHolder;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // Re-selecting the index already stored returns at once, so preferences and row refresh
        // run only on a real change.
        if (info.getSelectedChild() != position) {
            info.setSelectedChild(position);
            List<FileInfo> children = info.getChildren();
            if (children != null) {
                // An index outside the children list yields null, leaving only selectedChild
                // updated.
                FileInfo childInfo = CollectionsKt.getOrNull(children, position);
                if (childInfo != null) {
                    FileInfoAdapter fileInfoAdapter = adapter;
                    FileInfo parentInfo = info;
                    RecyclerView.ViewHolder viewHolder = holder;
                    AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
                    // Saved only when the app config enables it; apply writes the height in the
                    // background under the "prefer_resolution_height" key.
                    if (AppConfigHolder.appConfig.isPrefReso()) {
                        SharedPreferences sharedPreferences = fileInfoAdapter.preferences;
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        editor.putInt("prefer_resolution_height", childInfo.getDimensions().getHeight());
                        editor.apply();
                    }
                    CharSequence thumbUrl = childInfo.getThumbUrl();
                    // A null or empty child thumbnail keeps the parent's; otherwise the row at the
                    // holder's current position is rebound to show it.
                    if (!(thumbUrl == null || thumbUrl.length() == 0)) {
                        parentInfo.setThumbUrl(childInfo.getThumbUrl());
                        fileInfoAdapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
                    }
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // -1 records that no child is selected.
        info.setSelectedChild(-1);
    }
}
