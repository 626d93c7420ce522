// Stands in for Google's datatransport SynchronizationGuard (not on Maven Central) under the name
// timing.Clock, as app.dispatch2.DefaultBackendDispatcher keeps it.
package timing;

public interface Clock {
}
