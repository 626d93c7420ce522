// Stands in for protobuf-lite's Internal.ProtobufList (repackaged, not served) under the name
// app.proto.IntArrayList gives it.
package app.proto;

public interface MutableList extends CopyableList {
}
