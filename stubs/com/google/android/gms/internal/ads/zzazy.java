// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an error parcel (message, code) sent to a client.
package com.google.android.gms.internal.ads;

public class zzazy {
    public final String message;
    public final int code;

    public zzazy(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
