// analytics.AnalyticsTracker: ExoPlayer's AnalyticsCollector under the name used: the player it
// follows and its MediaPeriodQueueTracker (the queue of media periods and which one plays, is read
// and is current). It reports nothing.
package analytics;

import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.source.k_2;
import com.google.android.exoplayer2.y_2;
import com.google.common.collect.s_2;

public final class AnalyticsTracker {
    public r_2 player;
    public final QueueTracker queueTracker = new QueueTracker();

    public static final class QueueTracker {
        public s_2<k_2.a_2> queue = s_2.Q(java.util.Collections.emptyList());
        public k_2.a_2 playingPeriod, readingPeriod, currentPeriod;
        public y_2 timeline;
        public final y_2.b_2 period = new y_2.b_2();

        /** The player's current period: the playing one while the queue holds it, else none. */
        public static k_2.a_2 findCurrentPeriod(r_2 player, s_2<k_2.a_2> queue, k_2.a_2 playing, y_2.b_2 period) {
            return queue.contains(playing) ? playing : null;
        }

        public void updateTimelines(y_2 timeline) {
            this.timeline = timeline;
        }
    }
}
