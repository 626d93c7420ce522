// Stands in for Chartboost's banner event dispatcher (not served), to which ads.cache.BannerAd
// forwards its events: the stand-in shows no ad, so it tells nobody.
package ads.cache;

import app.trace.EventCallback;
import app.trace.SettingsHolder;

public class DownloadManager2 {
    public void dispatchClick(String location, String adType, EventCallback callback) {
    }

    public void dispatchCache(String location, String adType, EventCallback callback) {
    }

    public void dispatchShow(String location, String adType, SettingsHolder settings) {
    }

    public void dispatchClose(String location, String adType, EventCallback callback) {
    }

    public void dispatchDismiss(String location, String adType, EventCallback callback) {
    }
}
