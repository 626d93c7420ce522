// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class ud_2 {
    public ud_2(app.ads.AdClickBroadcaster p0, app.ads.ViewStateBroadcaster p1, app.ads.AdEventDispatcher p2, app.ads.AdLoadBroadcaster p3, Object p4, app.ads.LifecycleRouter p5, com.google.android.gms.internal.ads.ma_2 p6, app.ads.AdMediaController p7, app.ads.InterstitialBroadcaster p8) {
    }

    public ud_2(app.ads.ViewTracker2 p0, app.ads.AdReporter p1, app.ads.PublisherSettingsHolder p2, app.ads.SettingsHolder p3, Object p4, app.ads.AdCache p5, com.google.android.gms.internal.ads.ma_2 p6, app.ads.CacheSet p7, app.ads.AdValidator p8) {
    }

    public ud_2(app.ads.LoadBroadcaster p0, app.ads.ImpressionBroadcaster p1, app.ads.ClickBroadcaster p2, app.ads.StateBroadcaster p3, Object p4, app.ads.VideoBroadcaster p5, ma_2 p6, app.ads.ResponseBroadcaster p7, app.ads.CloseBroadcaster p8) {
    }
}
