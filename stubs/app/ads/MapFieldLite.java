// Stands in for protobuf-lite's MapFieldLite (final, with private constructors, in com.google.protobuf)
// under the name app.ads.MapFieldLite: a linked map that can be made immutable.
package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFieldLite<K, V> extends LinkedHashMap<K, V> {
    public static final MapFieldLite EMPTY_MAP_FIELD = new MapFieldLite();

    static {
        EMPTY_MAP_FIELD.makeImmutable();
    }

    private boolean mutable = true;

    public MapFieldLite() {
    }

    public MapFieldLite(Map<K, V> map) {
        super(map);
    }

    public boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
