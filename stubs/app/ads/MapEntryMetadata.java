// Stands in for protobuf-lite's MapEntryLite.Metadata under the name app.ads.MapEntryMetadata.
package app.ads;

public class MapEntryMetadata {
}
