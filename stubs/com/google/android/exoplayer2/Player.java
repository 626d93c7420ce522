// Stands in for ExoPlayer 2's com.google.android.exoplayer2.Player (the player interface): only the
// members that the app's player code calls. The renderer behind it is the plain stand-in SimpleExoPlayer (w_2).
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(Exception error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    boolean isLoading();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    /** This and the window moves below are written once here, as ExoPlayer's BasePlayer gives them to its players. */
    default void seekToDefaultPosition() {
        seekToDefaultPosition(getCurrentWindowIndex());
    }

    default void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, 0);
    }

    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    default boolean hasPrevious() {
        return getPreviousWindowIndex() != C.INDEX_UNSET;
    }

    default boolean hasNext() {
        return getNextWindowIndex() != C.INDEX_UNSET;
    }

    default void previous() {
        if (hasPrevious()) seekToDefaultPosition(getPreviousWindowIndex());
    }

    default void next() {
        if (hasNext()) seekToDefaultPosition(getNextWindowIndex());
    }

    void stop();

    void stop(boolean reset);

    void release();

    int getCurrentWindowIndex();

    int getNextWindowIndex();

    int getPreviousWindowIndex();

    int getWindowCount();

    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();
}
