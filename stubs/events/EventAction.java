// Stands in for ExoPlayer 2's util.Consumer (accept, here named invoke) under the name
// events.EventAction, as app.listener.RetryHandler implements it.
package events;

public interface EventAction {
    void invoke(Object obj);
}
