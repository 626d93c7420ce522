package metadata;

import androidx.media2.exoplayer.external.Format;

/**
 * Creates {@link MetadataDecoder} instances.
 */
public interface MetadataDecoderFactory {
    /**
     * Returns whether the factory is able to instantiate a {@link MetadataDecoder} for the given
     * {@link Format}.
     *
     * @param format The {@link Format}.
     * @return Whether the factory can instantiate a suitable {@link MetadataDecoder}.
     */
    boolean supportsFormat(Format format);

    /**
     * Creates a new {@link MetadataDecoder} for the given {@link Format}.
     *
     * @param format The {@link Format}.
     * @return A new {@link MetadataDecoder}.
     */
    MetadataDecoder createDecoder(Format format);
}
