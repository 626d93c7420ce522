// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad request's state: the queue of its signal futures.
package app.ads;

public class RequestState {
    public final com.google.android.gms.internal.ads.nf_2 queue = new com.google.android.gms.internal.ads.nf_2();
}
