// Stands in for Firebase's event (com.google.firebase.events.Event, not served) under the name
// events.Event.
package events;

public class Event {
}
