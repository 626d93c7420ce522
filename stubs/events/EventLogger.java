// Stands in for Google's datatransport TransportRuntime (not on Maven Central) under the name
// events.EventLogger: app.dispatch2.DefaultBackendDispatcher names its logger after it.
package events;

public final class EventLogger {
}
