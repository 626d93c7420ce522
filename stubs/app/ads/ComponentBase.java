// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the base of an ad component (the getters it gives); it does no ad work.
package app.ads;

public abstract class ComponentBase {
    public abstract AdViewBroadcaster getViewBroadcaster();

    public abstract PublisherSettingsHolder getPublisherSettings();

    public abstract ViewTracker2 getViewTracker();

    public abstract AdReporter getReporter();

    public abstract AdObserverBroadcaster getObserverBroadcaster();

    public abstract com.google.android.gms.internal.ads.ud_2 createSnapshot();

    public abstract AdSnapshotV2 createSnapshotV2();

    public abstract ListenerSet getListenerSet();

    public abstract PingDispatcher getPingDispatcher();

    public abstract com.google.android.gms.internal.ads.oa_2 createAdFactoryOutput();

    public abstract AdCache getAdCache();
}
