/*
 * Specializes ScheduledTask for ag_2 results, passing the executor, scheduler and composite
 * listener straight to the base class with no added behavior.
 */
package app.ads;

import com.google.android.gms.internal.ads.ag_2;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRequestTask
    extends ScheduledTask<ag_2> {

    public ScheduledRequestTask(TaskExecutor executor, ScheduledExecutorService scheduledExecutorService, CompositeAdListener compositeAdListener) {
        super(executor, scheduledExecutorService, compositeAdListener);
    }
}
