// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's Lazy (get makes the value once).
package app.ads;

public interface LazyValue<T> {
    T get();
}
