package metadata;

import decoder.DecoderInputBuffer;

/**
 * Buffer for {@link MetadataDecoder} input.
 */
public final class MetadataInputBuffer extends DecoderInputBuffer {
    /**
     * Input buffer type that metadata decoders receive; the superclass gets the fixed argument 1.
     */
    public MetadataInputBuffer() {
        super(1);
    }
}
