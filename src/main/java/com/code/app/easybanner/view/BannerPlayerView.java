/*
 * A video banner view that loops one local file through a lazily created media player and releases
 * that player when the view leaves the window. setVideo creates and configures the player on first
 * use, then loads a one-item playlist for each new path. onDetachedFromWindow drops the player, so
 * a later setVideo builds a fresh one.
 */
package com.code.app.easybanner.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import com.code.app.mediaplayer.MediaPlayer2;

import app.mediaplayer.ui.MediaPlayerConfig;
import app.mediaplayer.ui.PlayerViewBinding;

import java.io.File;

import k.c_2;

import qk.f_2;

import com.code.app.playback.PlaybackItem;

public final class BannerPlayerView extends PlayerView {
    public com.code.app.mediaplayer.MediaPlayer2 player;

    public BannerPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (player != null) {
            player.release();
        }
        // Nulling the field makes the next setVideo create a new player instead of reusing a
        // released one.
        player = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Skips player styling while the layout editor renders the view.
        if (isInEditMode())
            return;

        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        setControllerAutoShow(false);
        setControllerShowTimeoutMs(3000);
        setUseArtwork(true);
    }

    public final void setScaleType(int scale) {
        // Only 1 selects fit; 0, 2 or any other value keeps zoom, which fills the view and crops
        // the overflow.
        setResizeMode(scale == 1 ? AspectRatioFrameLayout.RESIZE_MODE_FIT : AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    }

    public final void setVideo(String url) {
        if (player == null) {
            player = MediaPlayerConfig.factory.create(getContext().getApplicationContext(), false);
            player.setRepeatMode(com.code.app.mediaplayer.MediaPlayer2.RepeatMode.ONE);

            if (player != null) {
                player.addMetadataListener(new PlayerViewBinding(this, null, 2));
            }

            if (player != null) {
                // Mask 30 gives the fade its defaults: no pause on completion, 2500 ms and no
                // callbacks, with target volume 0.
                MediaPlayer2.MediaPlayerExtensions.fadeVolumeDefaults(
                        player, 0f, false, 0L, null, null, 30, null);
            }
        }

        File file = new File(url);

        if (player != null) {
            Uri uri = Uri.fromFile(file);
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(f_2.i(file));
            if (mimeType == null) {
                // A path whose extension has no known MIME type, or that has no extension, is
                // played as MP4.
                mimeType = "video/mp4";
            }

            // Mask 14 forwards a null start index, position -9223372036854775807 and resetPosition
            // false.
            MediaPlayer2.MediaPlayerExtensions.setPlaylistDefaults(player,
                    c_2.b(new PlaybackItem(0, "", uri, mimeType, null, null, null, null, null, null, 0L, null, 4080)),
                    null, 0L, false, 14, null);
        }

        if (player != null) {
            // Moves to index 0, the only item in the playlist just set.
            player.seekToItem(0);
        }
    }

}
