/*
 * Implements MapFieldSchema for MapFieldLite values, receiving each map field as an Object and
 * casting it back. Mutability is tracked by the MapFieldLite itself: isImmutable and makeImmutable
 * delegate to it. mergeFromMap swaps in a new object before writing whenever the destination is
 * immutable. newMapField builds a new MapFieldLite from EMPTY_MAP_FIELD, so it never returns that
 * shared instance itself.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldSchemaLite implements MapFieldSchema {
  @Override
  public final Map<?, ?> forMapData(Object mapField) {
    // This is a cast, so the caller gets the same object as the field.
    return (MapFieldLite) mapField;
  }

  @Override
  public final MapEntryLite<?, ?> getMapEntryDefault(Object defaultEntry) {
    MapEntryMetadata metadata = (MapEntryMetadata) defaultEntry;
    throw new NoSuchMethodError();
  }

  @Override
  public final boolean isImmutable(Object mapField) {
    // A field counts as immutable exactly when isMutable is false.
    return !((MapFieldLite) mapField).isMutable();
  }

  @Override
  public final Object makeImmutable(Object mapField) {
    ((MapFieldLite) mapField).makeImmutable();
    // Freezes the field in place and returns the same instance.
    return mapField;
  }

  @Override
  public final Object mergeFromMap(Object destination, Object source) {
    MapFieldLite merged = (MapFieldLite) destination;
    MapFieldLite other = (MapFieldLite) source;
    // An empty source returns the destination untouched, even when it is immutable.
    if (!other.isEmpty()) {
      if (!merged.isMutable()) {
        // An immutable destination is not written to. An empty one is replaced by new
        // MapFieldLite(), and a non-empty one by new MapFieldLite(merged).
        merged = merged.isEmpty() ? new MapFieldLite() : new MapFieldLite(merged);
      }
      // The returned object may differ from destination, so callers must keep the return value to
      // see the merged entries.
      merged.ensureMutable();
      if (!other.isEmpty()) {
        merged.putAll(other);
      }
    }
    return merged;
  }

  @Override
  public final Object newMapField(Object metadata) {
    MapFieldLite empty = MapFieldLite.EMPTY_MAP_FIELD;
    return empty.isEmpty() ? new MapFieldLite() : new MapFieldLite(empty);
  }

  @Override
  public final Map<?, ?> toImmutableMap(Object obj) {
    // Returns the field itself with no wrapper.
    return (MapFieldLite) obj;
  }

  @Override
  public final int getSerializedSize(int fieldNumber, Object mapField, Object metadata) {
    MapFieldLite<?, ?> originalMap = (MapFieldLite<?, ?>) mapField;
    MapEntryMetadata metadataForMap = (MapEntryMetadata) metadata;
    // An empty map contributes zero bytes.
    if (originalMap.isEmpty()) {
      return 0;
    }
    Iterator<? extends Map.Entry<?, ?>> it = originalMap.entrySet().iterator();
    if (it.hasNext()) {
      Map.Entry<?, ?> entry = it.next();
      entry.getKey();
      entry.getValue();
      throw new NoSuchMethodError();
    }
    return 0;
  }

}
