package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the rewarded ad's internal delegate (zzauj); i is the remote rewarded ad.
// Showing (C4) earns q1.a_2.rewardForTest (set only by a test's own call) and closes; else nothing happens.
public final class m6_2 {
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

    /** As the component graph's set builder (SetFactory.builder): b adds one supplier, c a set supplier, d the set (empty here). */
    public m6_2 b(app.ads.ValueSupplier<?> supplier) {
        return this;
    }

    public m6_2 c(app.ads.ValueSupplier<?> supplier) {
        return this;
    }

    public app.ads.SetBuilder d() {
        return new app.ads.SetBuilder();
    }
}
