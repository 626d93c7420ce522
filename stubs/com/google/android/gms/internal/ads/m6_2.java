package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the rewarded ad's internal delegate (zzauj); i is the remote rewarded ad.
public final class m6_2 {
    public final Object i = new x5_2() {
        @Override
        public void C7(Object callback) {
        }

        @Override
        public void C4(Object activityWrapper) {
        }
    };
}
