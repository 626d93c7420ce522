// Stands in for the minified Task implementation of play-services-tasks (vd.y_2): b is its queue of
// completion listeners, u() hands the finished task to each of them. The finished task itself is
// the real library's Task, so listeners receive what they would on a device.
package vd;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public final class y_2<T> extends i_2<T> {
    public final Listeners b = new Listeners();
    final Task<T> task;

    public y_2(Task<T> task) {
        this.task = task;
    }

    public void u() {
        s_2 listener;
        while ((listener = b.poll()) != null) {
            listener.c(task);
        }
    }

    public static final class Listeners {
        private final ArrayDeque<s_2> queue = new ArrayDeque<>();

        public synchronized void a(s_2 listener) {
            queue.add(listener);
        }

        synchronized s_2 poll() {
            return queue.poll();
        }
    }
}
