/*
 * Pairs an ad candidate with a load config; both fields are final and set once.
 */
package app.ads;

/// Holds an ad and config.
public final class AdLoadResult<AdT extends AdPresenter> {

    public final AdCandidate<AdT> loader;
    public final AdLoadConfig config;

    public AdLoadResult(AdCandidate<AdT> loader, AdLoadConfig config) {
        this.loader = loader;
        this.config = config;
    }
}
