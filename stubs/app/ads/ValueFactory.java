// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory (get gives the value).
package app.ads;

public interface ValueFactory extends ValueSupplier {
    Object get();
}
