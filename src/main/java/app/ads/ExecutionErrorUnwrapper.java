/*
 * Shared stateless handler that casts its input to ExecutionException and returns pi_2.l applied
 * to the exception's cause.
 */
package app.ads;

import com.google.android.gms.internal.ads.pi_2;

import java.util.concurrent.ExecutionException;

public final class ExecutionErrorUnwrapper implements com.google.android.gms.internal.ads.fi_2 {

    public static final com.google.android.gms.internal.ads.fi_2 INSTANCE = new ExecutionErrorUnwrapper();

    @Override
    public AsyncResult a(Object obj) {
        ExecutionException error = (ExecutionException) obj;
        return pi_2.l(error.getCause());
    }
}
