// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's factory interface (get gives the value).
package app.ads;

public interface InstanceFactory extends ValueSupplier<Object> {
    Object get();
}
