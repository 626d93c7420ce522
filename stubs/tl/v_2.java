// Stands in for Okio's okio.RealBufferedSink under its minified name (tl.v_2):
// c0(source) = writeAll(source).
package tl;

import java.io.IOException;
import okio.BufferedSink;

public final class v_2 extends h_2 {
    public v_2(BufferedSink real) {
        super(real);
    }

    public long c0(i_2 source) throws IOException {
        return real.writeAll(source.real);
    }
}
