// Stands in for kotlin.collections.MapsKt.mapCapacity under the name maps.MapCapacity; hands on to the real class.
package maps;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
