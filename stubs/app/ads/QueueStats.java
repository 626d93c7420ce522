// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: TimedQueue's counters (polls, hits, evictions, last poll time) and the snapshot of the current period.
package app.ads;

public class QueueStats {
    public long lastPollTime;
    public int pollCount;
    public int hitCount;
    public int evictionCount;
    public final Snapshot snapshot = new Snapshot();

    public static class Snapshot {
        public boolean hadHit;
        public int evictionCount;
    }
}
