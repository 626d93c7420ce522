/*
 * Creates the media viewer's page holders for the download list. Each holder wraps the given
 * PhotoItemView together with a configured PlayerView. It is then registered with the fragment's
 * playbackController, the list that DownloadFreeSpaceListener pauses and clears when the viewer
 * closes.
 */
package app.download.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.code.app.view.download.DownloadListFragment;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.gallery.BaseViewHolder;
import app.gallery.GalleryViewHolderFactory;
import app.mediaviewer.LifecycleListenerList;
import app.mediaviewer.MediaItemViewHolder;
import app.photo.PhotoItemView;

public final class PlayerViewCreator implements GalleryViewHolderFactory {
    public final DownloadListFragment fragment;

    public PlayerViewCreator(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final BaseViewHolder createViewHolder(PhotoItemView parent) {
        DownloadListFragment this$0 = this.fragment;
        t9.m_2.e(this$0, "this$0");
        LifecycleListenerList lifecycleListenerList = this$0.playbackController;
        t9.m_2.e(lifecycleListenerList, "visibilityManager");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gallery, null);
        PlayerView playerView = (PlayerView) itemView.findViewById(R.id.playerView);
        // Playback controls are not shown automatically and hide again after 3000 ms; artwork
        // display is turned on.
        playerView.setControllerAutoShow(false);
        playerView.setControllerShowTimeoutMs(3000);
        playerView.setUseArtwork(true);
        playerView.setShowBuffering(1);
        ((FrameLayout) itemView.findViewById(R.id.photoContainer)).addView(parent);
        MediaItemViewHolder holder = new MediaItemViewHolder(itemView, parent, playerView, null);
        // The holder is added only if indexOf finds no equal entry, so the list gains no duplicate
        // when equals matches an existing holder.
        int index = lifecycleListenerList.listeners.indexOf(holder);
        if (index == -1) {
            lifecycleListenerList.listeners.add(holder);
        }
        return holder;
    }
}
