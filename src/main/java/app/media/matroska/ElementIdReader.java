package app.media.matroska;

import java.io.IOException;

import util.ParsableByteArray;

import extractor.ExtractorInput;

public final class ElementIdReader {
    public int bytesRead;
    public final ParsableByteArray buffer = new ParsableByteArray(8);

    /**
     * Peeks without consuming input; a zero first byte has no length marker and returns
     * Long.MIN_VALUE.
     */
    public final long readVint(ExtractorInput input) throws IOException {
        int lengthMask = 128;
        int length = 0;
        input.peekFully(buffer.data, 0, 1);
        int firstByte = buffer.data[0] & 0xFF;

        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        // Find the length of the varint by checking the length mask
        while ((firstByte & lengthMask) == 0) {
            lengthMask >>= 1;
            length++;
        }

        // Extract the first byte without the mask
        int result = firstByte & ~lengthMask;

        // Peek the remaining bytes
        input.peekFully(buffer.data, 1, length);
        for (int i = 0; i < length; i++) {
            result = (result << 8) + (buffer.data[i + 1] & 0xFF);
        }

        // Accumulates across calls and is never reset here.
        bytesRead += 1 + length;

        return result;
    }
}
