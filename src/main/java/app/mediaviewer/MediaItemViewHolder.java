/*
 * Shows one MediaItem in a gallery page, either in a PlayerView for videos or in an ImageView for
 * images and other kinds. bind() creates a fresh player for each video, releasing the one it
 * replaces, and sets it to loop a one-item playlist. setActive() then plays or pauses that player
 * as the page becomes current or leaves. The static muted flag is shared by every holder, so
 * applyVolume() carries the same mute state across pages, and onPause/onResume relay host
 * lifecycle events to the player and its GL surface.
 */
package app.mediaviewer;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.gallery.BaseViewHolder;
import callback.ViewHolderListener;
import app.storage.MultiActionClickListener;
import app.mediaplayer.ui.MediaPlayerConfig;
import app.mediaplayer.ui.PlayerManager;
import app.mediaplayer.ui.PlayerViewBinding;
import com.code.app.playback.PlaybackItem;
import app.listener.ShowRunnable;

import com.code.app.mediaplayer.MediaPlayer2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.downloadvideoforfacebookandinstagram.R;

import t9.m_2;

public final class MediaItemViewHolder extends BaseViewHolder implements MediaLifecycle {
    /**
     * Static so the mute choice made on one page applies to every holder on its next
     * applyVolume().
     */
    public static boolean muted;
    public final ImageView imageView;
    public final PlayerView playerView;
    public final PlayerViewBinding playerBinding;
    public MediaItem item;
    public MediaPlayer2 player;
    /**
     * Tracks whether this page is the current one; setActive ignores calls that do not change it.
     */
    public boolean active;

    public MediaItemViewHolder(View view, ImageView imageView, PlayerView playerView, ViewHolderListener viewHolderListener) {
        super(view);
        this.imageView = imageView;
        this.playerView = playerView;
        this.playerBinding = new PlayerViewBinding(playerView, null, 2);
        ((ImageButton) playerView.findViewById(R.id.ibVolume)).setOnClickListener(new MultiActionClickListener(this));
    }

    public static final void loadImage(ImageView imageView, String url) {
        m_2.e(imageView, "imageView");
        m_2.e(url, "url");
        y4.b_2.f(imageView).i().G(url).b(new t5.f_2().e()).I(m5.c_2.c()).F(imageView);
    }

    @Override // app.gallery.BaseViewHolder
    public void bind(int i, Object obj) {
        MediaItem item = (MediaItem) obj;
        m_2.e(item, "image");
        this.item = item;
        if (item.type == MediaType.VIDEO) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only the view matching the item
            // kind is shown.
            this.playerView.setVisibility(0);
            this.imageView.setVisibility(8);
            MediaPlayer2 previousPlayer = this.player;
            if (previousPlayer != null) {
                // The old player is detached from the shared binding before release so it stops
                // feeding the view this holder keeps using.
                previousPlayer.removeMetadataListener(this.playerBinding);
                MediaPlayer2 releasedPlayer = this.player;
                if (releasedPlayer != null) {
                    releasedPlayer.release();
                }
            }
            MediaPlayerConfig.MediaPlayerFactory mediaPlayerFactory = MediaPlayerConfig.factory;
            Context applicationContext = this.imageView.getContext().getApplicationContext();
            m_2.d(applicationContext, "imageView.context.applicationContext");
            // The application context keeps the player from holding on to the Activity, and the
            // cast below requires the factory to return a PlayerManager.
            this.player = mediaPlayerFactory.create(applicationContext, false);
            ((PlayerManager) this.player).setShuffleEnabled(false);
            MediaPlayer2 newPlayer = this.player;
            if (newPlayer != null) {
                // The playback item id is the title's hash code, so two items with the same title
                // get the same id.
                int hashCode = item.title.hashCode();
                String title = item.title;
                Uri parse = Uri.parse(item.url);
                m_2.d(parse, "parse(this)");
                String mimeType = item.mimeType;
                PlaybackItem[] items = {new PlaybackItem(hashCode, title, parse, mimeType, null, null, null, null, null, null, 0L, null, 4080)};
                MediaPlayer2.MediaPlayerExtensions.setPlaylistDefaults(newPlayer, k.c_2.b(items), null, 0L, false, 14, null);
            }
            MediaPlayer2 repeatingPlayer = this.player;
            if (repeatingPlayer != null) {
                // Repeat mode ONE on a single-entry playlist makes the video loop, and
                // seekToItem(0) selects that entry.
                repeatingPlayer.setRepeatMode(MediaPlayer2.RepeatMode.ONE);
            }
            MediaPlayer2 listeningPlayer = this.player;
            if (listeningPlayer != null) {
                listeningPlayer.addMetadataListener(this.playerBinding);
            }
            MediaPlayer2 seekingPlayer = this.player;
            if (seekingPlayer != null) {
                seekingPlayer.seekToItem(0);
            }
            applyVolume();
            return;
        }
        // IMAGE and OTHER both take this path and are loaded as images from the item URL.
        this.playerView.setVisibility(8);
        this.imageView.setVisibility(0);
        loadImage(this.imageView, item.url);
    }

    @Override // app.gallery.BaseViewHolder
    public void onShown() {
        // The show work runs 10 ms later through the player view's message queue rather than
        // inline.
        this.playerView.postDelayed(new ShowRunnable(this), 10L);
    }

    @Override // app.gallery.BaseViewHolder
    public void setActive(boolean z) {
        MediaType mediaType;
        // Returning early on an unchanged state keeps repeated calls from restarting or rewinding
        // playback.
        if (this.active == z) {
            return;
        }
        this.active = z;
        this.playerView.hideController();
        if (this.active) {
            MediaItem currentItem = this.item;
            if (currentItem == null) {
                mediaType = null;
            } else {
                mediaType = currentItem.type;
            }
            // Only an active video plays. An active image or other item falls through to the pause
            // branch below, which does nothing to a null player and then applies the flags.
            if (mediaType == MediaType.VIDEO) {
                View surfaceView = this.playerView.getVideoSurfaceView();
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
                MediaPlayer2 currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.play();
                }
                applyVolume();
                if (this.active) {
                    View playerRoot = this.playerView;
                    m_2.e(playerRoot, "view");
                    // Both views get the same system UI visibility value, whichever one is
                    // visible.
                    playerRoot.setSystemUiVisibility(7942);
                    View imageRoot = this.imageView;
                    m_2.e(imageRoot, "view");
                    imageRoot.setSystemUiVisibility(7942);
                    return;
                }
                return;
            }
        }
        View pausedSurface = this.playerView.getVideoSurfaceView();
        if (pausedSurface instanceof GLSurfaceView) {
            ((GLSurfaceView) pausedSurface).onPause();
        }
        MediaPlayer2 pausedPlayer = this.player;
        if (pausedPlayer != null) {
            pausedPlayer.pause();
        }
        MediaPlayer2 rewoundPlayer = this.player;
        if (rewoundPlayer != null) {
            // Rewinding to 0 makes a page start its video from the beginning the next time it
            // becomes active.
            rewoundPlayer.seekTo(0L);
        }
        if (this.active) {
            View playerRoot = this.playerView;
            m_2.e(playerRoot, "view");
            playerRoot.setSystemUiVisibility(7942);
            View imageRoot = this.imageView;
            m_2.e(imageRoot, "view");
            imageRoot.setSystemUiVisibility(7942);
        }
    }

    /**
     * Pushes the shared muted flag into this holder's player and mirrors it on the volume button's
     * selected state, even when no player exists yet.
     */
    public final void applyVolume() {
        if (muted) {
            MediaPlayer2 currentPlayer = this.player;
            if (currentPlayer != null) {
                ((PlayerManager) currentPlayer).setMuted(true);
            }
        } else {
            MediaPlayer2 currentPlayer = this.player;
            if (currentPlayer != null) {
                ((PlayerManager) currentPlayer).setMuted(false);
            }
        }
        ((ImageButton) this.playerView.findViewById(R.id.ibVolume)).setSelected(muted);
    }

    @Override // app.mediaviewer.MediaLifecycle
    public void onPause() {
        // Pauses without touching active, so a later onResume still knows whether this page is
        // current.
        MediaPlayer2 currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
        View view = this.playerView.getVideoSurfaceView();
        if (view instanceof GLSurfaceView) {
            ((GLSurfaceView) view).onPause();
        }
    }

    @Override // app.mediaviewer.MediaLifecycle
    public void onResume() {
        MediaPlayer2 currentPlayer = this.player;
        // The binding is registered again on resume, and an active player that is still playing is
        // reset before the GL surface resumes.
        if (currentPlayer != null) {
            currentPlayer.addMetadataListener(this.playerBinding);
        }
        if (this.active) {
            MediaPlayer2 checkedPlayer = this.player;
            boolean z = false;
            if (checkedPlayer != null && checkedPlayer.isPlaying()) {
                z = true;
            }
            if (z) {
                MediaPlayer2 resetPlayer = this.player;
                if (resetPlayer != null) {
                    resetPlayer.reset();
                }
            }
        }
        View view = this.playerView.getVideoSurfaceView();
        if (view instanceof GLSurfaceView) {
            ((GLSurfaceView) view).onResume();
        }
    }
}
