// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's shared executors.
package app.ads;

public final class AdExecutors {
    public static final TaskExecutor defaultExecutor = ExecutorPool.defaultExecutor;
    public static final TaskExecutor background = new WrappedExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());
    public static final TaskExecutor backgroundExecutor = background;
    public static final TaskExecutor callbackExecutor = defaultExecutor;
}
