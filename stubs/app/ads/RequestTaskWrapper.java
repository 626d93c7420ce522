// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: wraps a scheduled request task; it runs nothing; it does no ad work.
package app.ads;

public class RequestTaskWrapper {
    public RequestTaskWrapper(ScheduledRequestTask task, AdEventDispatcher dispatcher, com.google.android.gms.internal.ads.td_2 second, com.google.android.gms.internal.ads.nd_2 first) {
    }
}
