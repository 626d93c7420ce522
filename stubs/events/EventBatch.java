// Stands in for Google's datatransport EventInternal (not on Maven Central) under the name
// events.EventBatch: the event that app.dispatch2's dispatcher schedules.
package events;

public interface EventBatch {
}
