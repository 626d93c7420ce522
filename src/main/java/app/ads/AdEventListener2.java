/*
 * Declares six callbacks covering ad open, close, load failure, leaving the app, impression and
 * app events.
 */
package app.ads;

public interface AdEventListener2 {
    void onAdOpened();
    void onAdClosed();
    void onAdFailedToLoad();
    void onAdLeftApplication();
    void onAdImpression();
    void onAppEvent(final com.google.android.gms.internal.ads.i5_2 p0, final String p1, final String p2);
}
