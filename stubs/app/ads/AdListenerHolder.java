// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a holder of an ad's listener (listener.onLoaded for app/dispatch/TaskRunner); it does no ad work.
package app.ads;

public class AdListenerHolder<T> {
    public Listener listener;

    public interface Listener {
        void onLoaded();
    }
}
