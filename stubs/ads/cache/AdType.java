// Stands in for the Chartboost SDK's ad type traits (one per format: its type id, name and endpoint
// paths, and where its events go) under the name ads.cache.BannerAd extends.
package ads.cache;

import app.trace.EventCallback;
import app.trace.SettingsHolder;
import model.AdError;

public abstract class AdType {
    public final int id;
    public final String name;
    public final String nativeEndpoint;
    public final String auctionPath;
    public final String showPath;
    public final boolean allowsBackground;
    public final boolean isRewarded;

    public AdType(int id, String name, String nativeEndpoint, String auctionPath, String showPath, boolean allowsBackground, boolean isRewarded) {
        this.id = id;
        this.name = name;
        this.nativeEndpoint = nativeEndpoint;
        this.auctionPath = auctionPath;
        this.showPath = showPath;
        this.allowsBackground = allowsBackground;
        this.isRewarded = isRewarded;
    }

    public abstract void onImpressionError(String impressionId, AdError.ErrorCode errorCode, boolean wasMrcFired, String message);

    public abstract void sendClickEvent(String location, String adType);

    public abstract void sendCacheEvent(String location, String adType, EventCallback eventCallback);

    public abstract void sendShowEvent(String location, String adType, SettingsHolder settingsHolder);

    public abstract void sendCloseEvent(String location, String adType);

    public abstract void sendDismissEvent(String location, String adType);
}
