/*
 * A delayed handler task whose run step only logs a long-queue warning through the given service;
 * scheduling and cancelling come from the base class.
 */
package app.measurement.tasks;

public final class QueuedTaskWarning extends DelayedHandlerTask {
    public final com.google.android.gms.measurement.internal.m_2 service;

    public QueuedTaskWarning(com.google.android.gms.measurement.internal.m_2 service_, MeasurementHost serviceHost) {

        super(serviceHost);

        service = service_;

    }

    @Override
    public final void runTask() {

        service.h().warning.log("Tasks have been queued for a long time");

    }
}
