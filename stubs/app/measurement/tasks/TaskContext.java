// Stands in for the measurement SDK's component host (Play-services measurement internals, not
// served) as InitializableTask counts on it: components created and components initialized; and
// its data-collection state (off unless set) and log.
package app.measurement.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class TaskContext {
    public int created;
    public final AtomicInteger completed = new AtomicInteger();
    public Boolean collection;
    public boolean defaultCollection;
    private final MeasurementLog logger = new MeasurementLog();

    public MeasurementLog getLogger() {
        return logger;
    }

    public boolean isCollectionEnabled() {
        return collection != null ? collection : defaultCollection;
    }

    public boolean isDefaultCollectionEnabled() {
        return defaultCollection;
    }
}
