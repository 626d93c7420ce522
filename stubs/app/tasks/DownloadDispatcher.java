// Stands in for the measurement SDK's component base class (Play-services measurement internals,
// not served) under the name app.measurement.tasks.InitializableTask gives it: a component of a host.
package app.tasks;

import app.measurement.tasks.TaskContext;

public abstract class DownloadDispatcher {
    public final TaskContext context;

    public DownloadDispatcher(TaskContext context) {
        this.context = context;
    }
}
