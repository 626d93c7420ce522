// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad response.
package app.ads;

public interface ResponseListener {
    void onResponse(com.google.android.gms.internal.ads.ag_2 response, Object ad);
}
