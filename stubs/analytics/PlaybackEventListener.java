// Stand-in for ExoPlayer's com.google.android.exoplayer2.analytics.AnalyticsListener under the
// renamed name analytics.PlaybackEventListener: onEvents with the events of one iteration.
package analytics;

import android.util.SparseArray;

import eventlisteners.EventFlags;

public interface PlaybackEventListener {
    void onEvents(com.google.android.exoplayer2.r_2 player, Events events);

    final class Events {
        public final EventFlags flags;
        public final SparseArray<Object> eventTimes;

        public Events(EventFlags flags, SparseArray<Object> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}
