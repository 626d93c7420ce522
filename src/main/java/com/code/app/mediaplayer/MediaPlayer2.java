/*
 * Playback contract covering playlist control, transport, volume fades, subtitles and notification
 * settings, with listener interfaces for player events and for artwork and loading changes. The
 * nested helper classes stand in for default arguments. A caller passes a mask, each set bit
 * replaces the matching argument with a fixed default, and the call is then forwarded to the
 * interface.
 */
package com.code.app.mediaplayer;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.exoplayer2.Player;

import com.code.app.playback.PlaybackItem;

import hk.k_2;

import java.util.List;
import java.util.Map;

import sk.a_2;

import app.mediaplayer.ui.SessionProvider;

public interface MediaPlayer2 {

    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);

    void removeMetadataListener(MetadataListener listener);

    void addMetadataListener(MetadataListener listener);

    boolean isLoading();

    void prepare();

    long getDuration();

    int getItemCount();

    int getCurrentIndex();

    PlaybackItem getItem(int index);

    List<PlaybackItem> getPlaylist();

    /**
     * startIndex may be null and startPosition may be -9223372036854775807; the helpers below pass
     * these values when a caller leaves them unset.
     */
    void setPlaylist(List<PlaybackItem> items, Integer startIndex, long startPosition, boolean resetPosition);

    void clearPlaylist();

    void seekToItem(int index);

    void setPlayWhenReady(boolean playbackState);

    long getPosition();

    void seekTo(long position);

    void reset();

    void stop();

    void play();

    void pause();

    boolean isPlaying();

    void release();

    void setMaxBitrate(int maxBitrate);

    void setPlaybackSpeed(int speed);

    void setRepeatMode(RepeatMode repeatMode);

    void setShuffleEnabled(boolean enabled);

    /**
     * onStart and onCompleted may be null, which fadeVolumeDefaults passes when mask bits 8 and 16
     * are set.
     */
    void fadeVolume(float targetVolume, boolean completedPause, long durationMs, a_2<k_2> onStart, a_2<k_2> onCompleted);

    boolean isMuted();

    void setSubtitleTrack(int trackIndex);

    void loadSubtitle(boolean isLocal, String content, SessionProvider provider);

    void setLargeIcon(int resId);

    void setSmallIcon(int resId);

    void setShowNotification(boolean show);

    void setNotificationEnabled(boolean enabled, String channelId, android.app.PendingIntent contentIntent);

    void setRepeat(boolean repeat);

    interface PlayerEventListener {
        void onPlayerReady();

        void onPlaybackEnded();

        void onStateChanged(PlaybackState state);

        void onError(Throwable error);

        boolean shouldRetry();

        void onBufferedChanged(int currentIndex, int totalBuffered);

        void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();

        void onProgress(long position, long duration);

        void onRepeatModeChanged(int repeatMode);

        void onTrackChanged(int currentIndex, int count);
    }

    interface MetadataListener {
        void onArtworkLoaded(Player player, PlaybackItem metadata, Drawable artwork);

        void onArtworkCleared();

        void onLoadingChanged(boolean isLoading, Player player);
    }

    interface RequestHeaderProvider {
        Map<String, String> getRequestHeaders(Uri uri);
    }

    /**
     * BannerPlayerView uses ONE to loop its single banner video.
     */
    enum RepeatMode {
        ALL,
        ONE,
        OFF
    }

    enum PlaybackState {
        UNKNOWN,
        IDLE,
        CONNECTING,
        BUFFERING,
        READY,
        PLAYING,
        PAUSED,
        ENDED,
        STOPPED,
        ERROR
    }

    /**
     * Unlike setPlaylistDefaults, this always resets the position and can start playback right
     * after the list is set.
     */
    final class Companion {
        // Fills in the defaults for the arguments flagged in the mask (2: start index, 4: start
        // position), puts the items on the player from the start and plays them when asked.
        public static void play(MediaPlayer2 mediaPlayer2, List<PlaybackItem> items, Integer startIndex, long startPosition, boolean playWhenReady, int mask, Object marker) {
            // Example: mask 6 with startIndex 3 and startPosition 5000 sets the playlist with null
            // and -9223372036854775807, ignoring both given values.
            mediaPlayer2.setPlaylist(items,
                    (mask & 2) != 0 ? null : startIndex,
                    (mask & 4) != 0 ? -9223372036854775807L : startPosition,
                    true);
            if (playWhenReady) {
                mediaPlayer2.play();
            }
        }
    }

    /**
     * Each bit replaces one argument. For setPlaylistDefaults, 2 replaces the start index, 4 the
     * start position and 8 resetPosition, which becomes false. For fadeVolumeDefaults, 2 replaces
     * completedPause with false, 4 the duration with 2500 ms, 8 onStart and 16 onCompleted.
     * targetVolume has no bit and is always forwarded. BannerPlayerView passes 14, setting bits 2,
     * 4 and 8, and 30, setting bits 2 through 16, so every optional argument takes its default.
     */
    final class MediaPlayerExtensions {
        // Fills in the defaults for the arguments flagged in the mask
        public static void setPlaylistDefaults(MediaPlayer2 mediaPlayer2, List items, Integer startIndex, long startPosition, boolean resetPosition, int mask, Object marker) {
            // startIndex falls back to null when its mask bit (2) is set.
            mediaPlayer2.setPlaylist(items, (mask & 2) != 0 ? null : startIndex,
                    (mask & 4) != 0 ? -9223372036854775807L : startPosition,
                    (mask & 8) != 0 ? false : resetPosition);
        }

        // Fills in the defaults for the arguments flagged in the mask
        public static void fadeVolumeDefaults(MediaPlayer2 mediaPlayer2, float targetVolume, boolean completedPause, long durationMs, a_2 onStart, a_2 onCompleted, int mask, Object marker) {
            // The start and completion callbacks fall back to null when their mask bits are set.
            mediaPlayer2.fadeVolume(targetVolume,
                    (mask & 2) != 0 ? false : completedPause,
                    (mask & 4) != 0 ? 2500L : durationMs,
                    (mask & 8) != 0 ? null : onStart,
                    (mask & 16) != 0 ? null : onCompleted);
        }
    }
}
