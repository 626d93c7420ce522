// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the action that tells one ad event listener of an event.
package app.ads;

public enum EventNotifier implements com.google.android.gms.internal.ads.fa_2.Action<AdEventSubscriber> {
    INSTANCE;

    @Override
    public void a(AdEventSubscriber listener) {
        listener.onEvent();
    }
}
