// Stands in for Google's datatransport BackendRegistry (not on Maven Central) under the name
// backend.EventSender, as app.dispatch2.DefaultBackendDispatcher keeps it: no backends.
package backend;

public interface EventSender {
}
