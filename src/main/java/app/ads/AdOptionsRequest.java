/*
 * Error exception whose message is the i field of the given zzva, with the zzva kept for
 * getAdOptions.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzva;

public final class AdOptionsRequest extends ErrorCodeException {

    private final zzva options;

    public AdOptionsRequest(com.google.android.gms.internal.ads.pf_2 errorCode, zzva options) {
        // options must be non-null, because options.i is read before anything else.
        super(errorCode, options.i);
        this.options = options;
    }

    public final zzva getAdOptions() { return options; }
}
