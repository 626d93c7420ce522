// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad event sink that app.ads.AdEventBroadcaster implements.
package app.ads;

public interface AdEventHandler {
    void onEvent();

    void onPayload(com.google.android.gms.internal.ads.zzva payload);

    void onUpdate(EventDetails details);
}
