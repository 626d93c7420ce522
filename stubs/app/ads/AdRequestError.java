// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the error of an ad request, with its internal error code.
package app.ads;

public class AdRequestError extends Exception {
    public final com.google.android.gms.internal.ads.pf_2 code;

    public AdRequestError(com.google.android.gms.internal.ads.pf_2 code) {
        super(String.valueOf(code));
        this.code = code;
    }
}
