// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a lazily created value (dagger's Lazy).
package app.ads;

public interface LazyProvider {
    Object get();
}
