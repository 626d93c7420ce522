// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a holder that can drop what it holds.
package app.ads;

public interface Resettable {
    void reset();
}
