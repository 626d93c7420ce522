// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's provider interface (javax.inject.Provider's shape).
package app.ads;

public interface Provider<T> extends javax.inject.Provider<T>, ValueSupplier<T> {
}
