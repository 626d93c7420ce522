// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the default executor provider of the ad component graph.
package app.ads;

public final class DefaultExecutors {
    public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();
}
