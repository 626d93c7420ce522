// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the connection that sends an ad request parcel for a response.
package app.ads;

public interface RequestConnector {
    AsyncResult connect(com.google.android.gms.internal.ads.zzatc request);
}
