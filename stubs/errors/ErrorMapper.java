// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: maps an error to the SDK's error parcel (toAdError: every error is an internal error, code 0).
package errors;

import com.google.android.gms.internal.ads.zzva;

public class ErrorMapper {
    public static zzva toAdError(Throwable error) {
        zzva adError = new zzva();
        adError.i = "Internal error.";
        return adError;
    }
}
