// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use: the deferred deep link response callback (no response arrives).
package app.callbacks;

import app.measurement.tasks.TaskContext;

public class DeepLinkCallback {
    public final TaskContext context;

    public DeepLinkCallback(TaskContext context) {
        this.context = context;
    }
}
