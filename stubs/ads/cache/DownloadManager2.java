// Stands in for the Chartboost SDK's banner event dispatcher under the name ads.cache.BannerAd gives
// it: the SDK would report the events to its servers; here nothing is sent.
package ads.cache;

import app.trace.EventCallback;
import app.trace.SettingsHolder;

public class DownloadManager2 {
    public void dispatchClick(String location, String adType, Object data) {
    }

    public void dispatchCache(String location, String adType, EventCallback error) {
    }

    public void dispatchShow(String location, String adType, SettingsHolder settings) {
    }

    public void dispatchClose(String location, String adType, Object data) {
    }

    public void dispatchDismiss(String location, String adType, Object data) {
    }
}
