// Stands in for protobuf-lite's AbstractProtobufList (repackaged, not served) under the name
// app.proto.IntArrayList gives it: a list that can be made immutable; changes to an immutable
// list throw.
package app.proto;

import java.util.AbstractList;
import java.util.Collection;

public abstract class MutableListBase extends AbstractList {
    public boolean mutable = true;

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }
}
