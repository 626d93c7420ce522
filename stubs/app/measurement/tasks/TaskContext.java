// Stands in for the measurement SDK's component host (Play-services measurement internals, not
// served) as InitializableTask counts on it: components created and components initialized.
package app.measurement.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class TaskContext {
    public int created;
    public final AtomicInteger completed = new AtomicInteger();
}
