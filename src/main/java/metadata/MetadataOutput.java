package metadata;

import androidx.media2.exoplayer.external.metadata.Metadata;

/**
 * A sink for metadata.
 */
public interface MetadataOutput {
    /**
     * @param metadata The metadata.
     */
    public void onMetadata(Metadata metadata);
}
