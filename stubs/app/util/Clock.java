// Stands in for Play services' common.util.Clock (not served) under the name
// app.measurement.tasks.MeasurementHost gives it: now() = currentTimeMillis.
package app.util;

public interface Clock {
    long now();
}
