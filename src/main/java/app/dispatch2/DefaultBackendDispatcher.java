/*
 * Hands event batches to a background executor instead of sending them on the caller's thread. The
 * dispatcher keeps its executor, work scheduler, sender, store and clock as public final fields,
 * and each scheduled task receives the dispatcher itself along with the batch.
 */
package app.dispatch2;

import app.dispatch.Lifecycle;

import backend.EventSender;

import events.EventBatch;
import events.EventContext;
import events.EventLogger;

import priority.Priority2;

import scheduling.WorkScheduler;

import store.EventStore;

import timing.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultBackendDispatcher implements Dispatcher {
    public static final Logger LOGGER = Logger.getLogger(EventLogger.class.getName());

    public final Executor executor;
    public final WorkScheduler guard;
    public final EventSender backend;
    public final EventStore store;
    public final Clock clock;

    public DefaultBackendDispatcher(Executor executor, WorkScheduler stateListener, EventSender backend, EventStore store, Clock clock) {
        this.executor = executor;
        this.guard = stateListener;
        this.backend = backend;
        this.store = store;
        this.clock = clock;
    }

    @Override
    public void schedule(final EventBatch event, final EventContext eventKitContext, final Priority2 numHits) {
        // Returns at once: the Lifecycle task gets the batch, priority and context, in that order,
        // and runs whenever the executor picks it up.
        executor.execute(new Lifecycle(this, event, numHits, eventKitContext));
    }
}
