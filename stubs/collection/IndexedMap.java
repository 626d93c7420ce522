// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: androidx's SimpleArrayMap as the SDK reads it: put, size (a field) and keyAt.
package collection;

import java.util.ArrayList;
import java.util.List;

public class IndexedMap {
    private final List<Object> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    public int size;

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }
}
