// Stands in for the Cast SDK's media control channel under its minified name j_2 (no registry serves the
// Cast framework): a = the time (SystemClock.elapsedRealtime) of the last media status the stand-in device
// reported (0 = none yet), b = that status; i(rate, positionMs, durationMs) = the approximate position now.
package com.google.android.gms.cast.internal;

import android.os.SystemClock;

import com.google.android.gms.cast.MediaStatus;

public class j_2 {
    public long a;
    public MediaStatus b;

    /** The position reached from positionMs at rate since the last status, kept within the duration. */
    public final long i(double rate, long positionMs, long durationMs) {
        long elapsed = a == 0L ? 0L : SystemClock.elapsedRealtime() - a;
        long position = positionMs + (long) (elapsed * rate);
        if (durationMs > 0L && position > durationMs) {
            position = durationMs;
        }
        return Math.max(0L, position);
    }
}
