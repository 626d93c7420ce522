// Stands in for Google's datatransport SQLiteEventStore (not on Maven Central) under the name
// store.StoreWriter: keeps its clocks, config and schema manager; stores no event.
package store;

import time.TimeSource;

public final class StoreWriter implements EventStore {
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;
    public final EventCodec config;
    public final StoreReader schema;

    public StoreWriter(TimeSource wallClock, TimeSource monotonicClock, EventCodec config, StoreReader schema) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schema = schema;
    }

    @Override
    public void recordFailure(Iterable events) {
    }

    @Override
    public void recordSuccess(Iterable events) {
    }

    @Override
    public void recordNextCallTime(events.EventBatch context, long timestampMs) {
    }

    @Override
    public boolean hasPendingEvents(events.EventBatch context) {
        return false;
    }
}
