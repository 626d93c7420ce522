// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a contributor of signals into a request's Bundle.
package app.ads;

public interface BundleContributor {
    void contribute(Object bundle);
}
