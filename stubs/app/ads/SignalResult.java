// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the result of a signal collection.
package app.ads;

public class SignalResult {
    public final com.google.android.gms.internal.ads.hf_2 options;

    public SignalResult(com.google.android.gms.internal.ads.hf_2 options) {
        this.options = options;
    }
}
