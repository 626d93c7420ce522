// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a writer of values into a request's Bundle.
package app.ads;

public interface BundleWriter {
    void writeTo(Object bundle);
}
