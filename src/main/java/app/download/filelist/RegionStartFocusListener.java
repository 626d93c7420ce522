/*
 * Focus-loss handler for the start-time field. When focus leaves, it calls
 * FileInfoAdapter.validateRegion with both time fields of the row and the FileInfo captured at
 * bind, so a start edit can also set or clear the end field's error.
 */
package app.download.filelist;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.code.app.downloader.model.FileInfo;
import com.video.downloadvideoforfacebookandinstagram.R;

import t9.Intrinsics;

public final class RegionStartFocusListener implements View.OnFocusChangeListener {
    public final FileInfoAdapter adapter;
    public final View view;
    public final FileInfo info;

    public RegionStartFocusListener(FileInfoAdapter adapter, View view, FileInfo info) {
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
        // Only the loss of focus counts, so errors show after the user leaves the field rather
        // than while typing.
        if (hasFocus) {
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        fileInfoAdapter.validateRegion(context, (EditText) view.findViewById(R.id.regionStartTime), (EditText) view.findViewById(R.id.regionEndTime), fileInfo);
    }
}
