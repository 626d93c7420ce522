// Stands in for the Cast SDK's UI progress helper of UIMediaController (the tree reads it as
// uiController.progressTracker): the stream's approximate position and duration for the seek bar, the
// time texts and the seek buttons.
package mediacontrol;

import java.util.Locale;

public class ProgressTracker {
    public final HlsFetch controller;

    public ProgressTracker(HlsFetch controller) {
        this.controller = controller;
    }

    public long positionMs() {
        com.google.android.gms.cast.framework.media.c_2 client = controller.getRemoteMediaClient();
        return client == null ? 0L : client.getApproximateStreamPosition();
    }

    public long durationMs() {
        com.google.android.gms.cast.framework.media.c_2 client = controller.getRemoteMediaClient();
        return client == null ? 0L : Math.max(0L, client.getStreamDuration());
    }

    public boolean isLive() {
        com.google.android.gms.cast.framework.media.c_2 client = controller.getRemoteMediaClient();
        return client != null && client.isLiveStream();
    }

    /** h:mm:ss or m:ss */
    public static String format(long timeMs) {
        long seconds = Math.max(0L, timeMs) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds / 60L) % 60L;
        long secs = seconds % 60L;
        return hours > 0L ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.ROOT, "%d:%02d", minutes, secs);
    }
}
