/*
 * Contract for handling messages passed as plain Objects, covering initialization checks,
 * defaults, map fields, merging, entry sizing and metadata-driven builders.
 */
package app.proto;

import java.util.Map;

public interface FieldSchema {

  boolean isInitialized(Object message);

  Object getDefaultInstance(Object message);

  Map<?, ?> getMapFields(Object message);

  Map<?, ?> getMapDefaults(Object message);

  Object mergeFrom(Object destination, Object source);

  int computeSize(int fieldNumber, Object key, Object value);

  FieldInfo<?, ?> getFieldInfo(final Object metadata);

  Object newBuilder(final Object metadata);
}
