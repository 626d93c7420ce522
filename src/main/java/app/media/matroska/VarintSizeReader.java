/*
 * Reads EBML-style variable-length integers of 1 to 8 bytes. The position of the first byte's
 * leading set bit gives the total length. readSizeValue reads that byte, finds the length, reads
 * the rest into scratch and unpacks big-endian, optionally clearing the marker bit.
 */
package app.media.matroska;

import java.io.IOException;

import extractor.ExtractorInput;

public final class VarintSizeReader {

	public static final long[] LENGTH_MASKS = {
			0x80,
			0x40,
			0x20,
			0x10,
			0x08,
			0x04,
			0x02,
			0x01
	};

	/**
	 * Set to 1 once the first byte and length are known. If readFully then throws, a retry reuses
	 * them instead of reading a new first byte.
	 */
	public int state;
	public int length;

	public final byte[] scratch = new byte[8];

	public static long unpackVarint(byte[] data, int length, boolean removeMask) {
		long value = data[0] & 0xFF;
		if (removeMask) {
			// For length 2 and first byte 0x41, mask 0x40 leaves 0x01; a next byte of 0x23 then
			// gives 0x0123.
			value &= ~LENGTH_MASKS[length - 1];
		}
		for (int i = 1; i < length; i++) {
			value = (value << 8) + (data[i] & 0xFF);
		}
		return value;
	}

	public static int findLengthFromMask(int firstByte) {
		for (int i = 0; i < LENGTH_MASKS.length; i++) {
			if ((firstByte & LENGTH_MASKS[i]) != 0) {
				return i + 1;
			}
		}
		// Only a zero first byte reaches here.
		return -1;
	}

	public long readSizeValue(ExtractorInput input, boolean allowEndOfStream, boolean removeMask, int maximumAllowedLength) throws IOException {
		if (state == 0) {
			// Read out the length of the varint
			if (!input.readFullyOrEnd(scratch, 0, 1, allowEndOfStream)) {
				// -1 means the input ended before the first byte, which happens only when
				// allowEndOfStream is true.
				return -1;
			}
			length = findLengthFromMask(scratch[0] & 0xFF);
			if (length == -1) {
				throw new IllegalStateException("No valid varint length mask found");
			}
			state = 1;
		}

		if (length > maximumAllowedLength) {
			state = 0;
			// -2 means too long. The first byte is already consumed, and state is reset for the
			// next element.
			return -2;
		}

		if (length != 1) {
			input.readFully(scratch, 1, length - 1);
		}

		state = 0;
		return unpackVarint(scratch, length, removeMask);
	}

}
