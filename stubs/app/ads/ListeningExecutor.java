// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's listening executor: submitTask runs the task on the calling thread and gives its
// future; execute runs a task at once.
package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

public class ListeningExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }

    public <T> AsyncResult<T> submitTask(Callable<T> task) {
        return AsyncResult.of(Futures.submit(task, MoreExecutors.directExecutor()));
    }
}
