// Stands in for Chartboost's AdTypeTraits (not served): the ad type's id, name and endpoints, and
// the events an ad type reports (ads.cache.BannerAd is the banner's).
package ads.cache;

import app.trace.EventCallback;
import app.trace.SettingsHolder;
import errors.AdError;

public abstract class AdType {
    public final int id;
    public final String name;
    public final String nativeEndpoint;
    public final String auctionEndpoint;
    public final String showEndpoint;
    public final boolean interstitial;
    public final boolean rewarded;

    public AdType(int id, String name, String nativeEndpoint, String auctionEndpoint, String showEndpoint,
            boolean interstitial, boolean rewarded) {
        this.id = id;
        this.name = name;
        this.nativeEndpoint = nativeEndpoint;
        this.auctionEndpoint = auctionEndpoint;
        this.showEndpoint = showEndpoint;
        this.interstitial = interstitial;
        this.rewarded = rewarded;
    }

    public abstract void onImpressionError(String impressionId, AdError.ErrorCode errorCode, boolean wasMrcFired, String message);

    public abstract void sendClickEvent(String location, String adType);

    public abstract void sendCacheEvent(String location, String adType, EventCallback eventCallback);

    public abstract void sendShowEvent(String location, String adType, SettingsHolder settingsHolder);

    public abstract void sendCloseEvent(String location, String adType);

    public abstract void sendDismissEvent(String location, String adType);
}
