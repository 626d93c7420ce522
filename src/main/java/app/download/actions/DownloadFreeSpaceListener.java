/*
 * Forwards several download-list callbacks to its DownloadListFragment: a free-space value, long
 * presses on rows, closing of the media viewer and thumbnail binding. Each one calls into fragment
 * state or shared helpers.
 */
package app.download.actions;

import android.widget.ImageView;

import com.code.app.view.download.DownloadListFragment;

import adapter.DownloadAdapter;
import app.mediaviewer.MediaItem;
import app.mediaviewer.MediaItemViewHolder;
import viewerbuilder.ViewerBuilderData;

public final class DownloadFreeSpaceListener implements DownloadAdapter.ImageBinder, DownloadAdapter.OnItemLongClickListener, oj.c_2,
        ViewerBuilderData.OnDismissListener {

    public final DownloadListFragment fragment;

    /**
     * The int argument is neither stored nor read.
     */
    public DownloadFreeSpaceListener(DownloadListFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        DownloadListFragment this$0 = this.fragment;
        // The incoming object is cast to Long and handed to updateFreeSpace unchanged.
        Long free = (Long) obj;
        t9.m_2.e(this$0, "this$0");
        t9.m_2.d(free, "free");
        this$0.updateFreeSpace(free);
    }

    /**
     * A long press on a row starts selection mode with that row selected.
     */
    @Override
    public boolean onItemLongClick(DownloadAdapter adapter, android.view.View view, int position) {
        DownloadListFragment this$0 = this.fragment;
        if (this$0.actionMode == null) {
            this$0.startSelectionMode();
        }
        // If selection mode is already active, the long press only toggles the row, so an already
        // selected row becomes unselected.
        this$0.toggleSelection(position);
        return true;
    }

    /**
     * The media viewer closed: its pages' players are paused and dropped from the fragment's
     * lifecycle list.
     */
    @Override
    public void onDismiss() {
        this.fragment.playbackController.onPause();
        this.fragment.playbackController.clear();
    }

    @Override
    public void bindImage(ImageView imageView, Object obj) {
        DownloadListFragment this$0 = this.fragment;
        MediaItem mediaItem = (MediaItem) obj;
        t9.m_2.e(this$0, "this$0");
        // Images load only while the fragment is attached to an activity; otherwise the view is
        // left unchanged.
        if (this$0.getActivity() != null) {
            t9.m_2.d(imageView, "imageView");
            MediaItemViewHolder.loadImage(imageView, mediaItem.url);
        }
    }

}
