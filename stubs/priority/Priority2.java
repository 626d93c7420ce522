// Stands in for Google's datatransport TransportScheduleCallback (not on Maven Central) under the
// name priority.Priority2, as app.dispatch2.Dispatcher takes it.
package priority;

public interface Priority2 {
}
