// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Guava's MoreExecutors.rejectionPropagatingExecutor: the executor itself (the stand-in executors never reject).
package common;

import java.util.concurrent.Executor;

public final class ExecutorUtil {
    public static Executor propagatingExecutor(Executor executor, Object future) {
        return executor;
    }
}
