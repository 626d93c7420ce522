// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's shared executors (defaultExecutor).
package app.ads;

public final class ExecutorPool {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();
}
