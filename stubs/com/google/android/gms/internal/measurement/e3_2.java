// Stands in for protobuf-lite's ByteString as the measurement SDK repackaged it (not served), under
// its minified name (e3_2); app.proto.StringListView only names it.
package com.google.android.gms.internal.measurement;

public abstract class e3_2 {
}
