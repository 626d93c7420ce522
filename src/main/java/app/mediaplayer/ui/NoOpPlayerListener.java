/*
 * Gives every player event callback an empty body, so a subclass overrides only the events it
 * cares about. shouldRetry is the one callback with a result, and it returns true, so a subclass
 * that leaves it alone always asks for a retry.
 */
package app.mediaplayer.ui;

import com.code.app.mediaplayer.MediaPlayer2.PlayerEventListener;

public class NoOpPlayerListener implements PlayerEventListener {
    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onTrackChanged(int type, int trackIndex) {
    }

    @Override
    public void onProgress(long position, long duration) {
    }

    @Override
    public void onPlayerReady() {
    }

    @Override
    public void onBufferedChanged(int progress, int playbackState) {
    }

    @Override
    public void onStateChanged(com.code.app.mediaplayer.MediaPlayer2.PlaybackState state) {
    }

    @Override
    public void onPlaybackEnded() {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }
}
