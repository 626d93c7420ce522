// Stands in for Google's datatransport EventStore (not on Maven Central) under the name
// store.EventStore, as app.dispatch2 and ads.cache.DependencyBundle use it.
package store;

public interface EventStore {
    void recordFailure(Iterable events);

    void recordSuccess(Iterable events);

    void recordNextCallTime(events.EventBatch context, long timestampMs);

    boolean hasPendingEvents(events.EventBatch context);
}
