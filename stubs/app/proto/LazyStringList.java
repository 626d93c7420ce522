// Stands in for protobuf-lite's LazyStringList (repackaged, not served) under the name
// app.proto.StringListView gives it: a string list that may hold raw bytes.
package app.proto;

import java.util.List;

public interface LazyStringList extends List {
    Object getRaw(int index);

    LazyStringList getUnmodifiableView();

    List<?> getUnderlyingElements();

    void addBytes(com.google.android.gms.internal.measurement.e3_2 value);
}
