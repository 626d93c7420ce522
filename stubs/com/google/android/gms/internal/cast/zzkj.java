// Stands in for the Cast SDK's analytics feature enum com.google.android.gms.internal.cast.zzkj: the cast UI
// features whose use the SDK counts.
package com.google.android.gms.internal.cast;

public enum zzkj {
    SEEK_CONTROLLER,
    PAUSE_CONTROLLER,
    CAF_EXPANDED_CONTROLLER
}
