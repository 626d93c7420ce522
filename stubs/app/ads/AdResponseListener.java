// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad request's parcel and its response.
package app.ads;

public interface AdResponseListener {
    void onRequestParcel(com.google.android.gms.internal.ads.zzatc request);

    void onAdResponse(AdResponse response);
}
