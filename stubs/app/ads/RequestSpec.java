// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the spec a request is built from.
package app.ads;

public class RequestSpec {
    public RequestSpec(com.google.android.gms.internal.ads.jf_2 p0, String p1, ClockSource p2) {
    }
}
