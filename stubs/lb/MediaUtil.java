// Stands in for ExoPlayer 2's util.Util (minified lb.MediaUtil): the SDK level and the playout-to-media
// duration scaling that the player code calls.
package lb;

import android.os.Build;

public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** getMediaDurationForPlayoutDuration: the media played in playoutDuration at speed. */
    public static long scaleDuration(long playoutDuration, float speed) {
        if (speed == 1f) return playoutDuration;
        return Math.round((double) playoutDuration * speed);
    }
}
