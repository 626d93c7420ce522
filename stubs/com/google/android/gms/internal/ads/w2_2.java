package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the mediation adapter creator (zzank).
public final class w2_2 {
}
