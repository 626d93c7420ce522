// Stands in for ExoPlayer's com.google.android.exoplayer2.metadata.MetadataInputBuffer (not served):
// the input buffer a metadata decoder reads; app.metadata.IcyMetadataParser only passes it on.
package com.google.android.exoplayer2.metadata;

public class MetadataInputBuffer {
}
