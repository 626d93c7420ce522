// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the request throttle: its limit and interval.
package app.ads;

public class RequestThrottle {
    public final Object intervalLock = new Object();
    public long interval;
    public int limit;

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
