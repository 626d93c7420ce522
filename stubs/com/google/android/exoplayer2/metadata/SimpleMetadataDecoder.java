// Stands in for ExoPlayer's com.google.android.exoplayer2.metadata.SimpleMetadataDecoder (not
// served): a metadata decoder that decodes a buffer's data in one call.
package com.google.android.exoplayer2.metadata;

import java.nio.ByteBuffer;

public abstract class SimpleMetadataDecoder {
    public abstract Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer);
}
