/*
 * Parsing state for EBML elements: a stack of element id and size pairs, a depth counter, a state
 * code with a pending value, and a size-varint reader made at construction. readInteger reads a
 * big-endian unsigned integer into the shared scratch buffer.
 */
package app.media.matroska;

import java.io.IOException;
import java.util.ArrayDeque;

import extractor.ExtractorInput;

public final class EbmlReader implements EbmlElementReader {
    public final byte[] scratch = new byte[8];
    public int depth;

    public final ArrayDeque<ElementInfo> elementStack = new ArrayDeque<>();
    public EbmlReaderCallback listener;
    public int state;
    public long pendingValue;

    public final VarintSizeReader varintReader;

    public EbmlReader() {
        this.varintReader = new VarintSizeReader();
    }

    public static final class ElementInfo {
        public final int id;
        public final long size;

        public ElementInfo(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }

    /**
     * bytes must be 0 to 8 because scratch holds eight bytes, and 0 returns 0.
     */
    public final long readInteger(ExtractorInput input, int bytes) throws IOException {
        input.readFully(scratch, 0, bytes);

        long value = 0;
        for (int i = 0; i < bytes; i++) {
            // Each byte shifts the value left by 8, so bytes 0x01 0x02 give 0x0102 = 258. Eight
            // bytes with a leading 1 bit give a negative long.
            value = (value << 8) | (scratch[i] & 0xFF);
        }

        return value;
    }

}
