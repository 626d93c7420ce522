// Stands in for Google's datatransport EventStore (com.google.android.datatransport.runtime.
// scheduling.persistence, not on Maven Central) under the name eventstore.EventStore: the store of
// events waiting for upload. No caller in the app reaches a member of it.
package eventstore;

public interface EventStore {
}
