// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class AdStateBundle {
    public AdStateBundle(SdkState p0, com.google.android.gms.internal.ads.jf_2 p1, AdViewBroadcaster p2, SettingsHolder p3, Listener p4, RequestSpec p5, com.google.android.gms.internal.ads.ba_2 p6) {
    }
}
