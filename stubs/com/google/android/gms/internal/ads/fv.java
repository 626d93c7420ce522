package com.google.android.gms.internal.ads;

import admob.FullScreenCallback;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the full-screen content callback proxy (zzxa) around the app's callback.
public final class fv {
    public final FullScreenCallback callback;

    public fv(FullScreenCallback callback) {
        this.callback = callback;
    }
}
