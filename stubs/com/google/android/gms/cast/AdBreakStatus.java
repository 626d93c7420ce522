// Stands in for the Cast SDK's com.google.android.gms.cast.AdBreakStatus (no registry serves the Cast
// framework): the ad break playing on the receiver: the clip's id and its current time (minified field i).
package com.google.android.gms.cast;

public class AdBreakStatus {
    public final String breakClipId;
    /** current break clip time in ms */
    public final long i;

    public AdBreakStatus(String breakClipId, long currentBreakClipTimeMs) {
        this.breakClipId = breakClipId;
        this.i = currentBreakClipTimeMs;
    }
}
