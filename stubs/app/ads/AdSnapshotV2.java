// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class AdSnapshotV2 {
    public AdSnapshotV2(ViewTracker2 p0, AdReporter p1, PublisherSettingsHolder p2, SettingsHolder p3, Object p4, AdCache p5, com.google.android.gms.internal.ads.ma_2 p6, CacheSet p7, AdValidator p8) {
    }
}
