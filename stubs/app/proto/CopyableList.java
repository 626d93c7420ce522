// Stands in for protobuf-lite's Internal.ProtobufList (the measurement SDK's repackaged copy, not
// served) as app.proto.IntArrayList overrides it: a list that gives a mutable copy of itself.
package app.proto;

import java.util.List;

public interface CopyableList extends List {
    CopyableList mutableCopyWithCapacity(int capacity);
}
