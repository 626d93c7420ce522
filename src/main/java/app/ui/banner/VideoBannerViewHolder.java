/*
 * Shows a banner item as a video in a BannerPlayerView and drives playback from the active state.
 * bind sets the scale type from priority and the video from url, installs a click handler, then
 * calls updatePlayback. setActive stores the new state and calls updatePlayback. updatePlayback
 * raises and resets the player for the active page, and lowers, pauses and rewinds it otherwise.
 * recycle releases the player and clears references.
 */
package app.ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.media.request.MediaRequest;
import app.ui.banner.api.BannerViewFactory;

import com.code.app.easybanner.view.BannerPlayerView;
import com.code.app.mediaplayer.MediaPlayer2;
import com.video.downloadvideoforfacebookandinstagram.R;

public final class VideoBannerViewHolder extends BannerViewHolder {

    /**
     * Null when the inflated view is not a BannerPlayerView, and after recycle.
     */
    public BannerPlayerView playerView;
    /**
     * Read by updatePlayback to choose between the active and inactive branch.
     */
    public boolean selected;

    public VideoBannerViewHolder(View itemView) {
        super(itemView);
        this.playerView = itemView instanceof BannerPlayerView ? (BannerPlayerView) itemView : null;
    }

    @Override
    public void bind(Object o, int position) {
        MediaRequest item = (MediaRequest)o;

        BannerPlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setScaleType(item.priority);
            playerView.setVideo(item.url);

            playerView.setOnClickListener(new BannerItemClickHandler(this, position, item, playerView));
        }

        // Runs even when playerView is null. In the adapter's e, bind runs while selected is
        // false, so the player is paused and rewound. setActive(true) for the primary page then
        // switches it to the active branch.
        updatePlayback();
    }

    @Override
    public void setActive(boolean isActive) {
        // Equal states return early, so the player is not reset or rewound again.
        if (selected == isActive) {
            return;
        }

        selected = isActive;
        updatePlayback();
    }

    @Override
    public void recycle() {
        BannerPlayerView playerView = this.playerView;
        if (playerView != null) {
            // The player is released and cleared on the view, so nothing reaches it through
            // playerView.player afterwards.
            MediaPlayer2 mediaPlayer = playerView.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            playerView.player = null;
        }

        // With playerView null, bind, setActive and updatePlayback skip all player work.
        this.playerView = null;
    }

    public final void updatePlayback() {
        // Each branch re-checks the view and its player, so a recycled holder or a view without a
        // player is skipped.
        if (selected) {
            BannerPlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.setElevation(10f);

                MediaPlayer2 mediaPlayer = playerView.player;
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
            }
        } else {
            BannerPlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.setElevation(0f);

                MediaPlayer2 mediaPlayer = playerView.player;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                mediaPlayer = playerView.player;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(0L);
                }
            }
        }
    }

    public static final class VideoBannerViewHolderFactory implements BannerViewFactory<MediaRequest> {

        public final int layoutId;

        public VideoBannerViewHolderFactory(int layoutId, int i) {
            // Bit 0 selects the default layout.
            if ((i & 1) != 0) {
                layoutId = R.layout.list_item_banner_video;
            }
            // Example: with i = 1 the layoutId argument is ignored and list_item_banner_video is
            // used; with i = 0 the given layoutId is kept.
            this.layoutId = layoutId;
        }

        @Override
        public BannerViewHolder<MediaRequest> createViewHolder(LayoutInflater inflater, ViewGroup container, int position) {
            // attachToRoot is false because the adapter attaches the view itself.
            View itemView = inflater.inflate(layoutId, container, false);
            return new VideoBannerViewHolder(itemView);
        }
    }
}
