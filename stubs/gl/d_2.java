// Stands in for OkHttp's okhttp3.Cache under its minified name (gl.d_2); holds the real Cache.
package gl;

import java.io.File;
import okhttp3.Cache;

public final class d_2 {
    public final Cache real;

    public d_2(File directory, long maxSize) {
        this.real = new Cache(directory, maxSize);
    }
}
