package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the rewarded ad's internal delegate (zzauj); i is the remote rewarded ad.
// Showing (C4) earns q1.a_2.rewardForTest (set only by a test's own call) and closes; else nothing happens.
public final class m6_2 {
    // b, c, d: also dagger's SetFactory.Builder in the ad component graph (add a single, add a set, build)
    private final java.util.List<app.ads.ValueSupplier> singles = new java.util.ArrayList<>();
    private final java.util.List<app.ads.ValueSupplier> sets = new java.util.ArrayList<>();

    public m6_2 b(app.ads.ValueSupplier single) {
        singles.add(single);
        return this;
    }

    public m6_2 c(app.ads.ValueSupplier set) {
        sets.add(set);
        return this;
    }

    public app.ads.SupplierSet d() {
        return new app.ads.SupplierSet(singles, sets);
    }
    private bc.a_2 callback;

    public final Object i = new x5_2() {
        @Override
        public void C7(Object callback) {
            m6_2.this.callback = ((app.ads.q7_2) callback).callback;
        }

        @Override
        public void C4(Object activityWrapper) {
            if (callback != null && q1.a_2.rewardForTest > 0) {
                callback.c();
                callback.d(new app.ads.xi_2((w5_2) () -> q1.a_2.rewardForTest));
                callback.a();
            }
        }
    };
}
