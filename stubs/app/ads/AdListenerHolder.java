// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a holder of a load listener.
package app.ads;

public class AdListenerHolder {
    public Listener listener;

    public interface Listener {
        void onLoaded();
    }
}
