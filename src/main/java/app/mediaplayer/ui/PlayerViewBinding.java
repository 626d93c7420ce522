/*
 * Moves the player between a main PlayerView and a fallback view as loading starts and stops. When
 * loading ends, the main view is shown and takes the player. Clearing artwork detaches the player
 * from both views, and loaded artwork becomes the main view's default artwork.
 */
package app.mediaplayer.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.code.app.mediaplayer.MediaPlayer2.MetadataListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import com.code.app.playback.PlaybackItem;

import t9.Intrinsics;

public class PlayerViewBinding implements MetadataListener {
    public final PlayerView playerView;
    public final com.google.android.exoplayer2.ui.b_2 fallbackView;

    public PlayerViewBinding(PlayerView playerView, com.google.android.exoplayer2.ui.b_2 fallbackView, int mask) {
      // Bit 0 of mask drops the given playerView: mask 1 builds a binding with no main view, while
      // mask 0 or 2 keeps it.
      this((mask & 1) != 0 ? null : playerView, fallbackView);
   }
    
    public PlayerViewBinding(PlayerView playerView, com.google.android.exoplayer2.ui.b_2 fallbackView) {
        this.playerView = playerView;
        // The given fallback view is kept and receives the player while loading.
        this.fallbackView = fallbackView;
    }

    @Override
    public void onLoadingChanged(boolean isLoading, Player currentPlayer) {
        Intrinsics.e(currentPlayer, "currentPlayer");
        // Either view may be null and is then skipped. While loading, the main view is hidden but
        // keeps whatever player it had, and h() is called on the fallback before it takes the
        // player.
        if (isLoading) {
            if (playerView != null) {
                playerView.setVisibility(View.GONE);
            }
            if (fallbackView != null) {
                fallbackView.h();
            }
            if (fallbackView != null) {
                fallbackView.setPlayer(currentPlayer);
            }
        } else {
            if (playerView != null) {
                playerView.setVisibility(View.VISIBLE);
            }
            if (fallbackView != null) {
                fallbackView.c();
            }
            if (playerView != null) {
                playerView.setPlayer(currentPlayer);
            }
        }
    }

    @Override
    public void onArtworkCleared() {
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        if (fallbackView != null) {
            fallbackView.setPlayer(null);
        }
    }

    @Override
    public void onArtworkLoaded(Player player, PlaybackItem media, Drawable artwork) {
        Intrinsics.e(media, "media");
        if (playerView != null) {
            // Only the main view takes the artwork, so with no main view the artwork is dropped.
            playerView.setDefaultArtwork(artwork);
        }
    }
}
