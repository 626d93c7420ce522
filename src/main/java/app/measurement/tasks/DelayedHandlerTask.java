/*
 * Schedules a one-shot delayed post of a callback on a handler bound to the main looper, with the
 * work itself in runTask from subclasses. The handler is built lazily from the first caller's
 * context and then shared by every instance.
 */
package app.measurement.tasks;

import android.os.Handler;

import java.util.Objects;

import app.proto.LooperHandler;
import app.tasks.MultiTask;

    public abstract class DelayedHandlerTask
{
    public static volatile Handler mainHandler;
    public final Runnable callback;
    public final MeasurementHost serviceHost;
    /**
     * Clock reading taken by the latest schedule call with a non-negative delay, even if posting
     * fails; cancel resets it to zero.
     */
    public volatile long startTime;
    public DelayedHandlerTask(MeasurementHost serviceHost_) {

        Objects.requireNonNull(serviceHost_, "null reference");

        serviceHost = serviceHost_;

        callback = new MultiTask(this, serviceHost_);

    }

    public abstract void runTask();


    public final void schedule(long delay) {
        // Removing first keeps at most one pending post per task, and a negative delay only
        // cancels.
        cancel();
        if (delay >= 0L) {
            startTime = serviceHost.getClock().now();
            if (!getHandler().postDelayed(callback, delay)) {
                serviceHost.getLogger().error.logWithValue("Failed to schedule delayed post. time", delay);
            }

        }
    }
    public final void cancel() {
        startTime = 0L;
        getHandler().removeCallbacks(callback);
    }
    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        } else {
            // Double-checked locking on the volatile field.
            synchronized(DelayedHandlerTask.class) {
                if (mainHandler == null) {
                    mainHandler = new LooperHandler(serviceHost.getContext().getMainLooper());
                }

                return mainHandler;
            }
        }
    }
}
