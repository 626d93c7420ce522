// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: turns a throwable into the SDK's error parcel (zzva).
package errors;

public final class AdErrors {
    public static com.google.android.gms.internal.ads.zzva toAdError(Throwable error, Object errorContext) {
        com.google.android.gms.internal.ads.zzva adError = new com.google.android.gms.internal.ads.zzva();
        adError.i = String.valueOf(error);
        return adError;
    }
}
