// Stands in for protobuf-lite's MapEntryLite.Metadata (the measurement SDK's repackaged copy, not
// served) under the name app.proto.FieldSchema gives it.
package app.proto;

public final class FieldInfo<K, V> {
}
