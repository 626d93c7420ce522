// Stands in for Play services' TaskCompletionSource as the Cast client's calls name it (tasks.ResultSource,
// with its task under the field task); hands on to the real TaskCompletionSource of play-services-tasks.
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultSource {
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>();

    public Task<Object> getTask() {
        return task.getTask();
    }
}
