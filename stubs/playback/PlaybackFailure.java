// playback.PlaybackFailure: ExoPlayer's ExoPlaybackException under the name used.
package playback;

public class PlaybackFailure extends Exception {
    public PlaybackFailure(Throwable cause) {
        super(cause);
    }
}
