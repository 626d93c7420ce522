/*
 * Holds value types for parsed Vorbis identification, comment and mode data, plus two static
 * helpers. checkVorbisHeader consumes a header's type byte and six marker bytes from the reader,
 * and reports a mismatch either by throwing or, in quiet mode, by returning false. ilog returns
 * the bit width of an int.
 */
package app.vorbis;

import bytes.ByteReader;
import tasks.ParserException;
import text.Strings;

public final class VorbisHeaders {
    public static final class IdentificationHeader {
        public final int channels;
        public final long sampleRate;
        public final int minBitrate;
        public final int maxBitrate;
        public final int nominalBitrate;
        public final byte[] data;

        public IdentificationHeader(
                long version,
                int channels,
                long sampleRate,
                int blockSize0,
                int minBitrate,
                int flags,
                int maxBitrate,
                int nominalBitrate,
                boolean hasFramingFlag,
                byte[] data) {
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.minBitrate = minBitrate;
            this.maxBitrate = maxBitrate;
            this.nominalBitrate = nominalBitrate;
            this.data = data;
        }
    }

    public static final class CommentHeader {
        public CommentHeader(String vendor, String[] comments, int version) {}
    }

    public static final class VorbisModeFlags {
        public final boolean blockFlag;

        public VorbisModeFlags(
                boolean blockFlag,
                int windowType,
                int transformType,
                int mapping) {
            this.blockFlag = blockFlag;
        }
    }

    // Number of significant bits of value; 0 for values <= 0.
    public static int ilog(int value) {
        int count = 0;
        // The unsigned shift drops one bit per pass, so for 5 (binary 101) the loop sees 5, 2 and
        // 1 and returns 3.
        while (value > 0) {
            count++;
            value >>>= 1;
        }
        return count;
    }

    // Checks the header type and the "vorbis" marker; with quiet set, returns false instead of throwing.
    public static boolean checkVorbisHeader(int type, ByteReader reader, boolean quiet) throws ParserException {
        // Seven bytes cover the type byte plus the six marker bytes, so the reads below cannot run
        // past the end.
        if (reader.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw new ParserException(Strings.concat(29, "too short header: ", reader.bytesLeft()));
        }
        // This read advances the reader even when the check fails, so a quiet false still leaves
        // the position moved.
        if (reader.readUnsignedByte() != type) {
            if (quiet) {
                return false;
            }
            // The expected type is reported in hexadecimal, so type 16 appears as 10.
            String typeStr = Integer.toHexString(type);
            throw new ParserException(
                    typeStr.length() != 0 ? "expected header type ".concat(typeStr) : new String("expected header type "));
        }
        // Short-circuiting stops at the first mismatched byte, so on failure only the bytes up to
        // that one are consumed.
        if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114
                && reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115) {
            return true;
        }
        if (quiet) {
            return false;
        }
        throw new ParserException("expected characters 'vorbis'");
    }
}
