// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the signal update and offline upload events (zv) the SDK reports.
package com.google.android.gms.internal.ads;

public enum zv {
    REQUEST_WILL_UPDATE_SIGNALS,
    REQUEST_DID_UPDATE_SIGNALS,
    REQUEST_FAILED_TO_UPDATE_SIGNALS,
    OFFLINE_UPLOAD
}
