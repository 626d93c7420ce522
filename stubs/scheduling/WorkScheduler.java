// Stands in for Google's datatransport WorkInitializer / guard (not on Maven Central) under the
// name scheduling.WorkScheduler, as app.dispatch2.DefaultBackendDispatcher keeps it.
package scheduling;

public interface WorkScheduler {
}
