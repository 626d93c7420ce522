// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the base of a request task run on an executor with a scheduler for time-outs, reporting to its
// listeners.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ScheduledTask<T> {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final RequestLifecycleListener<T> listener;

    public ScheduledTask(Executor executor, ScheduledExecutorService scheduler, RequestLifecycleListener<T> listener) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.listener = listener;
    }

    /** createStep = a step of the given kind; withInput, withTimeout and build keep it as it is (nothing runs). */
    public Step createStep(Object kind, Object params) {
        return new Step();
    }

    public static class Step {
        public Step withInput(Object input) {
            return this;
        }

        public Step withTimeout(long timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }

        public Step build() {
            return this;
        }
    }
}
