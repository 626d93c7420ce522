// Stands in for protobuf-lite's MapEntryLite under the name app.ads.MapEntryLite.
package app.ads;

public class MapEntryLite<K, V> {
}
