// Stands in for Google's datatransport EventStoreConfig (not on Maven Central) under the name
// store.EventCodec, as app.dispatch2.ServiceFactory hands it to the event store.
package store;

public interface EventCodec {
}
