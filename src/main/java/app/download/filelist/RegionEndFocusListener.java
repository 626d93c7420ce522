/*
 * Re-checks the item's time region when the end-time field loses focus, passing both time fields
 * of the row to FileInfoAdapter.validateRegion so either can get or lose its error mark. The
 * adapter, row view and FileInfo are captured at bind time, so the check uses that item's stored
 * region values, not the field text.
 */
package app.download.filelist;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.code.app.downloader.model.FileInfo;
import com.video.downloadvideoforfacebookandinstagram.R;

import t9.Intrinsics;

public final class RegionEndFocusListener implements View.OnFocusChangeListener {
    public final FileInfoAdapter adapter;
    public final View view;
    public final FileInfo info;

    public RegionEndFocusListener(FileInfoAdapter adapter, View view, FileInfo info) {
        this.adapter = adapter;
        this.view = view;
        this.info = info;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        FileInfoAdapter fileInfoAdapter = adapter;
        View view = this.view;
        FileInfo fileInfo = info;
        Intrinsics.checkNotNullParameter(fileInfoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        Intrinsics.checkNotNullParameter(fileInfo, "$item");
        // Gaining focus does nothing.
        if (hasFocus) {
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        fileInfoAdapter.validateRegion(context, (EditText) view.findViewById(R.id.regionStartTime), (EditText) view.findViewById(R.id.regionEndTime), fileInfo);
    }
}
