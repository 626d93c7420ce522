// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the base of an ad component (the getters it gives; ComponentImpl's base, not the final AdComponent); it does no ad work.
package app.ads;

public abstract class AdComponentBase {
    public abstract AdViewBroadcaster getAdViewBroadcaster();

    public abstract ClickBroadcaster getClickBroadcaster();

    public abstract LoadBroadcaster getLoadBroadcaster();

    public abstract ImpressionBroadcaster getImpressionBroadcaster();

    public abstract AdObserverBroadcaster getObserverBroadcaster();

    public abstract com.google.android.gms.internal.ads.ud_2 getListenerBundle();

    public abstract AdListenerBundle getAdListenerBundle();

    public abstract com.google.android.gms.internal.ads.p9_2 getAdRenderer();

    public abstract AdController getDataStore();

    public abstract AdSettings getSettings();
}
