// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the signals a signal collection task gathered, as a bundle.
package app.ads;

public final class BundledSignals {
    public final SignalCollectionTask source;
    public final android.os.Bundle bundle;

    public BundledSignals(SignalCollectionTask source, android.os.Bundle bundle) {
        this.source = source;
        this.bundle = bundle;
    }
}
