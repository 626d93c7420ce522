// Stands in for an ExoPlayer SimpleDecoder subclass under its minified name ya.d_2: b = its pool of
// free output buffers; c_2 = its output buffer (h = the data size, j = the data).
package ya;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<c_2> b = new ArrayDeque<>();

    public static class c_2 extends r9.h_2 {
        public int h;
        public Object j;
    }
}
