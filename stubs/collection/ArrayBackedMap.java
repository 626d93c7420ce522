// Stands in for androidx.collection.ArrayMap as the measurement SDK repackaged it (not served),
// under the name app.proto.SharedPreferencesStore gives it; it is the real ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class ArrayBackedMap<K, V> extends ArrayMap<K, V> {
}
