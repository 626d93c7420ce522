// Stands in for Google's datatransport EventStore (not on Maven Central) under the name
// store.EventStore, as app.dispatch2 takes it.
package store;

public interface EventStore {
}
