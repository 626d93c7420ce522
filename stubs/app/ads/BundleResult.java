// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a signal as a bundle of a kind (no ad work).
package app.ads;

public class BundleResult {
    public final android.os.Bundle bundle;
    public final int kind;

    public BundleResult(android.os.Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
