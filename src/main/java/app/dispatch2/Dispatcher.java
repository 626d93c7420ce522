package app.dispatch2;

import events.EventBatch;
import events.EventContext;

import priority.Priority2;

/**
 * Accepts event batches for later dispatch, with a context and a priority attached.
 */
public interface Dispatcher {
    /**
     * Schedules the event to be dispatched.
     */
    void schedule(EventBatch event, EventContext eventKitContext, Priority2 numHits);
}
