// Stands in for ExoPlayer 2's extractor.ExtractorInput (renamed extractor.ExtractorInput): the stream an
// extractor reads and peeks from.
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length) throws IOException;

    /** Reads length bytes; false if the input ended first and allowEndOfInput is set. */
    boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
