// Stands in for Okio's okio.BufferedSource under its minified name (tl.i_2); holds the real one.
package tl;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;

public class i_2 implements Closeable {
    public final BufferedSource real;

    public i_2(BufferedSource real) {
        this.real = real;
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
