// Stand-in for ExoPlayer's com.google.android.exoplayer2.analytics.AnalyticsCollector under the
// renamed name analytics.PlaybackEventCollector: the event times it keeps per event flag.
package analytics;

import android.util.SparseArray;

public class PlaybackEventCollector {
    public final SparseArray<Object> eventTimes = new SparseArray<>();
}
