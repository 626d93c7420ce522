// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: builds the SDK's error parcel (zzva) for an error code.
package app.errors;

public final class AdErrors {
    public static com.google.android.gms.internal.ads.zzva create(com.google.android.gms.internal.ads.pf_2 code, Object first, Object second) {
        com.google.android.gms.internal.ads.zzva adError = new com.google.android.gms.internal.ads.zzva();
        adError.i = String.valueOf(code);
        return adError;
    }
}
