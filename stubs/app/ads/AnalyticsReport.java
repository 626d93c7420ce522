// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class AnalyticsReport {
    public AnalyticsReport(AdClickBroadcaster p0, ViewStateBroadcaster p1, AdEventDispatcher p2, AdLoadBroadcaster p3, Object p4, LifecycleRouter p5, com.google.android.gms.internal.ads.ma_2 p6, AdMediaController p7, InterstitialBroadcaster p8) {
    }
}
