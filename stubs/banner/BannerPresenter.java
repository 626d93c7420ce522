// Stands in for Chartboost's banner presenter: cache() finds no ad and tells the listener so;
// show() has nothing to show.
package banner;

import com.chartboost.sdk.ChartboostBanner;

import ads.cache.RefreshTimer;
import app.impression.ImpressionCallbacks;
import app.trace.DefaultTaggedValue;
import app.trace.EventCallback;

public class BannerPresenter {
    public ChartboostBanner bannerView;
    public String location;
    public ImpressionCallbacks listener;
    public RefreshTimer refreshTimer;
    public Object cachedAd;
    public Object request;
    public boolean autoRefresh;

    public BannerPresenter(ChartboostBanner bannerView, String location, ImpressionCallbacks listener) {
        this.bannerView = bannerView;
        this.location = location;
        this.listener = listener;
    }

    public void cache() {
        ImpressionCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onCached(new DefaultTaggedValue(location), new EventCallback(EventCallback.Code.NO_AD_FOUND));
        }
    }

    public void show() {
    }
}
