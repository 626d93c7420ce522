// Stands in for the measurement SDK's app state (zzgb, not served) under the name
// app.measurement.tasks.MeasurementApp: measurement is off (analytics stand-in).
package app.measurement.tasks;

public class MeasurementApp {
    public boolean isEnabled() {
        return false;
    }
}
