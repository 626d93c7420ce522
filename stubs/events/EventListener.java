// Stands in for Firebase's EventHandler (handle, here onEvent) under the name events.EventListener.
package events;

public interface EventListener {
    void onEvent(Event event);
}
