// Stands in for protobuf-lite's Internal.IntList (repackaged, not served) under the name
// app.proto.IntArrayList gives it.
package app.proto;

public interface ListWrapper extends MutableList {
}
