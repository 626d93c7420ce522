// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the presenter of a loaded interstitial (not the tree's AdPresenter): attach takes its listener, state its settings.
package app.ads;

public class AdLoadPresenter {
    public Object state = new com.google.android.gms.internal.ads.ba_2();

    public void attach(Object listener) {
    }
}
