// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the client that takes a detected-client value (update).
package app.ads;

public interface AdStateReceiver {
    void update(com.google.android.gms.internal.ads.gw value);
}
