// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class AdRenderContext {

    public AdRenderContext(com.google.android.gms.internal.ads.jf_2 p0, Object p1, AdViewBroadcaster p2, StateBroadcaster p3, Object p4, AdSession p5, com.google.android.gms.internal.ads.ba_2 p6) {
    }
}
