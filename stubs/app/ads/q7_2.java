package app.ads;

import bc.a_2;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the rewarded ad callback proxy (zzaur) around the app's callback.
public final class q7_2 {
    public final a_2 callback;

    public q7_2(a_2 callback) {
        this.callback = callback;
    }
}
