// Stands in for kotlin.io.CloseableKt under its minified name p0.e_2 (e = closeFinally); hands on to the real class.
package p0;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class e_2 {
    private e_2() {
    }

    public static void e(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
