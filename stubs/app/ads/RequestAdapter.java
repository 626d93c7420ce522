// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the adapter of an ad request to the request handler.
package app.ads;

public class RequestAdapter {
    public final com.google.android.gms.internal.ads.zzatc request;

    public RequestAdapter(com.google.android.gms.internal.ads.zzatc request) {
        this.request = request;
    }
}
