// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a signal request; it requests nothing; it does no ad work.
package app.ads;

public class SignalRequest {
    public SignalRequest(com.google.android.gms.internal.ads.jf_2 info, String name, RequestOptions options) {
    }
}
