// Stands in for Google's datatransport TransportContext (not on Maven Central) under the name
// events.EventContext: where an event that app.dispatch2's dispatcher schedules goes.
package events;

public interface EventContext {
}
