// Stands in for Okio's okio.BufferedSink under its minified name (tl.h_2); holds the real one.
package tl;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSink;

public abstract class h_2 implements Closeable {
    public final BufferedSink real;

    protected h_2(BufferedSink real) {
        this.real = real;
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
