// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the base of an ad component (the getters it gives); it does no ad work.
package app.ads;

public abstract class BaseAdComponent {
    public abstract AdViewBroadcaster getAdStatus();

    public abstract AdEventDispatcher getPresenter();

    public abstract AdClickBroadcaster getAdRenderer();

    public abstract ViewStateBroadcaster getViewState();

    public abstract AdObserverBroadcaster getObserverBroadcast();

    public abstract com.google.android.gms.internal.ads.ud_2 getTrackingInfo();

    public abstract AnalyticsReport getAnalyticsReport();

    public abstract SignalProvider getSignalProvider();
}
