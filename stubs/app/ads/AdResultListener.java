// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: told an ad's result and its extra value.
package app.ads;

public interface AdResultListener {
    void onResult(com.google.android.gms.internal.ads.ag_2 ad, Object extra);
}
