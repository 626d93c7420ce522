/*
 * Declares the flag for signal collection on the service, defaulting to true.
 */
package app.ads;

import com.google.android.gms.internal.ads.vu;

public final class SignalFlags {
    public static vu<Boolean> signalsOnServiceEnabled =
        vu.e("gads:signals_collection_on_service:enabled", true);
}
