// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad request's settings; details = the request parcel a signal task reports.
package app.ads;

public class AdSettings {
    public com.google.android.gms.internal.ads.zzvg details;
}
