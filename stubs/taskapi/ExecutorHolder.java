// Stands in for Play Core's TaskExecutors under the name taskapi.ExecutorHolder: INLINE runs each
// task at once on the calling thread.
package taskapi;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor INLINE = Runnable::run;
}
