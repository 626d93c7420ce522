package helpers;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action on the main thread after a delay.
 */
public final class Delayed {
    private Delayed() {
    }

    public static void run(long delayMillis, Function0<Unit> action) {
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }
}
