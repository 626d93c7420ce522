// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use: a component on its host (a TaskContext), whose store and log it hands on.
package app.measurement.tasks;

public class MeasurementComponent {
    public Object host;

    public void checkOnWorkerThread() {
    }

    public MeasurementStore getStore() {
        return ((TaskContext) host).getStore();
    }

    public MeasurementLog getLog() {
        return ((TaskContext) host).getLog();
    }
}
