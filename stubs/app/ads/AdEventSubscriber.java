// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of ad events (app.ads.AdEventBroadcaster's set).
package app.ads;

public interface AdEventSubscriber {
    void onEvent();

    void onPayload(com.google.android.gms.internal.ads.zzva payload);
}
