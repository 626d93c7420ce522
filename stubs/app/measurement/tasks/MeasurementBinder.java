// Stands in for the measurement SDK's service binder (zzgk's service, not served) under the name
// app.measurement.tasks.MeasurementBinder: the engine it hands calls to.
package app.measurement.tasks;

public class MeasurementBinder {
    public final MeasurementEngine engine;

    public MeasurementBinder(MeasurementEngine engine) {
        this.engine = engine;
    }
}
