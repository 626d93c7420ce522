// Stands in for Google's datatransport WorkInitializer (not on Maven Central) under the name
// eventsender.EventSenderImpl: holds the executor, the event store, the work scheduler and the
// clock that the upload work is started with. The stand-in starts no upload.
package eventsender;

import java.util.concurrent.Executor;

import eventstore.EventStore;

public final class EventSenderImpl {
    public final Executor executor;
    public final EventStore store;
    public final EventSender scheduler;
    public final l9.a_2 clock;

    public EventSenderImpl(Executor executor, EventStore store, EventSender scheduler, l9.a_2 clock) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
