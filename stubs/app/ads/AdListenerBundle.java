// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class AdListenerBundle {
    public AdListenerBundle(LoadBroadcaster p0, ImpressionBroadcaster p1, ClickBroadcaster p2, StateBroadcaster p3, Object p4, VideoBroadcaster p5, com.google.android.gms.internal.ads.ma_2 p6, ResponseBroadcaster p7, CloseBroadcaster p8) {
    }
}
