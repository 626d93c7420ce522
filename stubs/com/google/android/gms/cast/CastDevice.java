// Stands in for the Cast SDK's com.google.android.gms.cast.CastDevice (no registry serves the Cast
// framework): a cast receiver found by discovery, with its id and its friendly name (minified field k).
package com.google.android.gms.cast;

public class CastDevice {
    public final String deviceId;
    /** friendly name */
    public final String k;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.k = friendlyName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return k;
    }

    @Override
    public String toString() {
        return "\"" + k + "\" (" + deviceId + ")";
    }
}
