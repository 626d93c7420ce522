// executorutil.CallbackExecutors: Glide's Executors under the name used; MAIN = mainThreadExecutor().
package executorutil;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor MAIN = com.bumptech.glide.util.Executors.mainThreadExecutor();
}
