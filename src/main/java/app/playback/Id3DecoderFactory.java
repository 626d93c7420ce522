/*
 * Handles ID3 metadata streams by turning each raw sample into a ByteArrayFrame wrapped in
 * Metadata, without parsing the tags.
 */
package app.playback;

import android.annotation.SuppressLint;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.player.ByteArrayFrame;

import java.util.Arrays;

import metadata.MetadataDecoder;
import metadata.MetadataDecoderFactory;
import metadata.MetadataInputBuffer;

@SuppressLint("RestrictedApi")
public final class Id3DecoderFactory implements MetadataDecoderFactory {
    @Override
    public boolean supportsFormat(Format format) {
        // Accepts only formats whose p field equals "application/id3", so every other metadata
        // stream is left to other decoders.
        return "application/id3".equals(format.p);
    }

    @Override
    public MetadataDecoder createDecoder(Format format) {
        // Each call returns a new stateless decoder. It assumes the input buffer's data is
        // array-backed, because it reads the array directly.
        return new MetadataDecoder() {
            @Override
            public Metadata decode(MetadataInputBuffer decoderInputBuffer) {
                // Copies the buffer's backing array up to the limit, so later reuse of the
                // input buffer does not change the frame.
                ByteArrayFrame frame =
                        new ByteArrayFrame(decoderInputBuffer.timeUs, Arrays.copyOf(decoderInputBuffer.data.array(), decoderInputBuffer.data.limit()));
                return new Metadata(frame);
            }
        };
    }
}
