package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's flag registry (zzaaa); holds no flags.
public final class d_2 {
}
