/*
 * Signal source whose two request methods both return pi_2.q(null), so callers get a null-based
 * result instead of signals.
 */
package app.ads;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.pi_2;

public final class NullTextProvider extends SignalSource {

    @Override
    public AsyncResult<String> requestSignals(Context context,
                                             String userAgent) {
        return pi_2.q(null);
    }

    @Override
    public AsyncResult<String> requestClickSignals(Context context,
                                             String body,
                                             MotionEvent model,
                                             MotionEvent secondModel) {
        return pi_2.q(null);
    }
}
