// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a task with timed entries (drainUntil = run those due by a time; minTimestamp = the earliest, Long.MIN_VALUE when none).
package app.ads;

public interface TimedTask {
    boolean drainUntil(long until);

    long minTimestamp();
}
