/*
 * Wraps the inner future h for an InputStream. cancel first passes the stored handle to vv.a and
 * then returns the result of cancelling h with the same interrupt flag.
 */
package app.ads;

import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.vv;

import java.io.InputStream;

// Future для InputStream, отмена которого отменяет и запрос
public final class StreamFuture
        extends r7_2<InputStream> {

    public final vv requestHandle;

    public StreamFuture(vv handle) {
        this.requestHandle = handle;
    }

    @Override
    public final boolean cancel(boolean interrupt) {
        vv.a(this.requestHandle);
        return this.h.cancel(interrupt);
    }
}
