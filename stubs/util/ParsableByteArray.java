// Stands in for ExoPlayer 2's util.ParsableByteArray (renamed util.ParsableByteArray): a byte array that
// extractors fill and parse.
package util;

public final class ParsableByteArray {
    public byte[] data;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
    }
}
