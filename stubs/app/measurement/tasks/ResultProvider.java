// Stands in for the measurement SDK's flag default-value supplier (Play-services measurement
// internals, not served) under the name the app/measurement/tasks copies give it.
package app.measurement.tasks;

public interface ResultProvider {
    Object get();
}
