// Stands in for Google's datatransport WorkScheduler (not on Maven Central) under the name
// eventsender.EventSender: schedules the upload of stored events. No caller in the app reaches a
// member of it.
package eventsender;

public interface EventSender {
}
