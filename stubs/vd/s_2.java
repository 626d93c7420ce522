// Stands in for play-services-tasks' minified completion-listener entry (vd.s_2): an
// OnCompleteListener with the executor that it runs on.
package vd;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class s_2 {
    private final Executor executor;
    private final OnCompleteListener listener;

    public s_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    void c(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
