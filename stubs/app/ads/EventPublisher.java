// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a publisher of ad events; it publishes nothing; it does no ad work.
package app.ads;

public class EventPublisher {
    public EventPublisher(com.google.android.gms.internal.ads.h7_2 source, timing.TimeProvider time, java.util.concurrent.Executor executor) {
    }
}
