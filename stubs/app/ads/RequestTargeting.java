// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a part (RequestTargeting) that the SDK's loaders are built with: the ad format and ad request.
package app.ads;

public class RequestTargeting {
    public String adFormat;
    public com.google.android.gms.internal.ads.zzvg adRequest;
}
