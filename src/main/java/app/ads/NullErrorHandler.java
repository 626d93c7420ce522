/*
 * Shared handler that returns pi_2.q(null) whatever Throwable it is given.
 */
package app.ads;

import com.google.android.gms.internal.ads.pi_2;

public final class NullErrorHandler implements com.google.android.gms.internal.ads.fi_2 {

    public static final com.google.android.gms.internal.ads.fi_2 INSTANCE = new NullErrorHandler();

    @Override
    public AsyncResult a(Object obj) {
        Throwable throwable = (Throwable) obj;
        return pi_2.q(null);
    }
}
