package app.download.actions;

import android.widget.ImageView;

import com.code.app.view.download.DownloadListFragment;

import app.adapter.BaseListAdapter;
import app.mediaviewer.MediaItem2;
import app.mediaviewer.MediaItemViewHolder;

public final class DownloadFreeSpaceListener implements BaseListAdapter.ImageBinder, oj.c_2 {

    public final DownloadListFragment fragment;

    public DownloadFreeSpaceListener(DownloadListFragment fragment, int i) {
        this.fragment = fragment;
    }

    /**
     * Receives the free-space value computed elsewhere and shows it in the fragment.
     */
    @Override
    public void a(Object obj) {
        DownloadListFragment this$0 = this.fragment;
        Long free = (Long) obj;
        t9.m_2.e(this$0, "this$0");
        t9.m_2.d(free, "free");
        this$0.updateFreeSpace(free);
    }

    @Override
    public void bindImage(ImageView imageView, Object obj) {
        DownloadListFragment this$0 = this.fragment;
        MediaItem2 mediaItem = (MediaItem2) obj;
        t9.m_2.e(this$0, "this$0");
        // Skips loading once the fragment is detached, since j() returns null then.
        if (this$0.j() != null) {
            t9.m_2.d(imageView, "imageView");
            MediaItemViewHolder.loadImage(imageView, mediaItem.uri);
        }
    }

}
