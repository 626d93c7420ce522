// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of the detected-client state.
package app.ads;

public interface StateListener {
    void onStateChanged(com.google.android.gms.internal.ads.gw state);
}
