// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a task run under a permissive strict mode (get).
package app.ads;

public interface DiskTask<T> {
    T get();
}
