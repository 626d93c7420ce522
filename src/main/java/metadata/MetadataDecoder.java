package metadata;

import androidx.media2.exoplayer.external.metadata.Metadata;

/**
 * Turns one serialized metadata buffer into a Metadata object.
 */
public interface MetadataDecoder {
    /**
     * Decodes metadata from its serialized form.
     *
     * @param inputBuffer The input buffer to decode.
     * @return The decoded metadata.
     */
    public Metadata decode(MetadataInputBuffer inputBuffer);
}
