/*
 * A banner ad type that passes its lifecycle events straight through to a DownloadManager2,
 * forwarding location and ad type unchanged. Cache and show events also pass the caller's callback
 * or settings holder, while click, close and dismiss pass null as the third argument.
 */
package ads.cache;

import app.trace.EventCallback;
import app.trace.SettingsHolder;
import errors.AdError;

public class BannerAd extends AdType {

    public DownloadManager2 downloadManager;

    public BannerAd(DownloadManager2 downloadManager, AdUnitConfig config) {
        // Registers the banner's fixed type number, name and endpoint strings with AdType.
        super(3, "Banner", "no native endpoint", "/auction/sdk/banner", "/banner/show", false, false);
        this.downloadManager = downloadManager;
    }

    @Override // ads.cache.AdType
    public void onImpressionError(String impressionId, AdError.ErrorCode errorCode, boolean wasMrcFired, String message) {
    }

    @Override // ads.cache.AdType
    public void sendClickEvent(String location, String adType) {
        this.downloadManager.dispatchClick(location, adType, null);
    }

    @Override // ads.cache.AdType
    public void sendCacheEvent(String location, String adType, EventCallback eventCallback) {
        this.downloadManager.dispatchCache(location, adType, eventCallback);
    }

    @Override // ads.cache.AdType
    public void sendShowEvent(String location, String adType, SettingsHolder settingsHolder) {
        this.downloadManager.dispatchShow(location, adType, settingsHolder);
    }

    @Override // ads.cache.AdType
    public void sendCloseEvent(String location, String adType) {
        this.downloadManager.dispatchClose(location, adType, null);
    }

    @Override // ads.cache.AdType
    public void sendDismissEvent(String location, String adType) {
        this.downloadManager.dispatchDismiss(location, adType, null);
    }
}
