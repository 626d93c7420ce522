// Stands in for the measurement SDK's data source (Play-services measurement internals, not served)
// that app.measurement.tasks.MeasurementHost names.
package app.proto;

public interface DataProvider {
}
