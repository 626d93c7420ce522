// Stands in for Okio's okio.Okio under its minified name (tl.q_2); hands on to the real Okio:
// h(in) = source(in), d(out) = sink(out), b(source) = buffer(source), a(sink) = buffer(sink).
package tl;

import java.io.InputStream;
import java.io.OutputStream;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class q_2 {
    private q_2() {
    }

    public static Source h(InputStream in) {
        return Okio.source(in);
    }

    public static Sink d(OutputStream out) {
        return Okio.sink(out);
    }

    public static i_2 b(Source source) {
        return new i_2(Okio.buffer(source));
    }

    public static h_2 a(Sink sink) {
        return new v_2(Okio.buffer(sink));
    }
}
