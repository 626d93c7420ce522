// Stands in for ExoPlayer 2's util.ListenerSet under its minified name lb.o_2: the player's listeners;
// queued events are sent, in order, to each listener when flushed (a_2 = ListenerSet.Event, b = invoke).
package lb;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class o_2<T> {
    public interface a_2 {
        void b(Object listener);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<a_2> queued = new ArrayDeque<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void queueEvent(a_2 event) {
        queued.add(event);
    }

    public void flushEvents() {
        while (!queued.isEmpty()) {
            a_2 event = queued.poll();
            for (T listener : listeners) {
                event.b(listener);
            }
        }
    }

    public void sendEvent(a_2 event) {
        queueEvent(event);
        flushEvents();
    }

    public void release() {
        listeners.clear();
        queued.clear();
    }
}
