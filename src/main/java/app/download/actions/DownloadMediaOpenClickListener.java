/*
 * Opens the media item currently shown in the fragment's image viewer with the system file
 * handler. The viewer's current position is used as an index into mediaDisplayList, so that list
 * must hold the viewer's items in the same order. The url of the chosen MediaItem is passed to
 * GenericFileProvider.openFile.
 */
package app.download.actions;

import android.view.View;

import com.code.app.utils.GenericFileProvider;
import com.code.app.view.download.DownloadListFragment;

import java.util.ArrayList;

import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import app.mediaviewer.MediaItem;
import imageviewer.ImageViewer;

public final class DownloadMediaOpenClickListener implements View.OnClickListener {
    public final DownloadListFragment fragment;
    public final ArrayList mediaDisplayList;

    public DownloadMediaOpenClickListener(DownloadListFragment downloadListFragment, ArrayList arrayList) {
        this.fragment = downloadListFragment;
        this.mediaDisplayList = arrayList;
    }

    @Override
    public final void onClick(View view) {
        DownloadListFragment this$0 = this.fragment;
        ArrayList mediaDisplayList = this.mediaDisplayList;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mediaDisplayList, "$mediaDisplayList");
        ImageViewer viewer = this$0.viewerHolder;
        // If no viewer is open, or the fragment is detached from its activity, the click does
        // nothing.
        if (viewer != null) {
            int currentPosition = viewer.dialog.getCurrentPosition();
            HostActivity activity = (HostActivity) this$0.getActivity();
            if (activity != null) {
                GenericFileProvider.Companion.openFile(GenericFileProvider.Companion, activity, ((MediaItem) mediaDisplayList.get(currentPosition)).url, null, null, null, 28);
            }
        }
    }
}
