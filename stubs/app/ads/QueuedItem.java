// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an entry of TimedQueue (a preloaded ad) with the time it was queued (createdAt, by AdServices' clock).
package app.ads;

public class QueuedItem<T> {
    public final T value;
    public final long createdAt;

    public QueuedItem(T value) {
        this.value = value;
        this.createdAt = services.AdServices.instance.clock.currentTimeMillis();
    }
}
