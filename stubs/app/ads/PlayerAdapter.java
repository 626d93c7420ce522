// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad video player adapter: listener = who hears its errors.
package app.ads;

public class PlayerAdapter {
    public com.google.android.gms.internal.ads.u7_2 listener;
}
