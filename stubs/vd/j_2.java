// Stands in for play-services-tasks' TaskCompletionSource under its minified name vd.j_2, over the
// real library's: a is its task, whose r(error) = setException.
package vd;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2<T> {
    public final TaskCompletionSource<T> real = new TaskCompletionSource<>();
    public final Task a = new Task();

    public final class Task {
        public void r(Exception error) {
            real.setException(error);
        }
    }
}
