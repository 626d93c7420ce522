// Stands in for protobuf-lite's MapFieldSchema (package-private in com.google.protobuf) under the
// name app.ads.MapFieldSchema, as the SDK's copy app.ads.MapFieldSchemaLite implements it.
package app.ads;

import java.util.Map;

public interface MapFieldSchema {
    Map<?, ?> forMapData(Object mapField);

    MapEntryLite<?, ?> getMapEntryDefault(Object defaultEntry);

    boolean isImmutable(Object mapField);

    Object makeImmutable(Object mapField);

    Object mergeFromMap(Object destination, Object source);

    Object newMapField(Object metadata);

    Map<?, ?> toImmutableMap(Object obj);

    int getSerializedSize(int fieldNumber, Object mapField, Object metadata);
}
