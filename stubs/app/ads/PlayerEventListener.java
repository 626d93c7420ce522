// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of the ad video player's events.
package app.ads;

public interface PlayerEventListener {
    void onPlayerEvent(com.google.android.gms.internal.ads.zzho event);
}
