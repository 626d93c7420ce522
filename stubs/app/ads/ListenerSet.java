// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the set of an ad loader's listeners with their executors.
package app.ads;

public class ListenerSet {
    public final com.google.android.gms.internal.ads.lh_2 listeners;

    public ListenerSet(com.google.android.gms.internal.ads.lh_2 listeners) {
        this.listeners = listeners;
    }
}
