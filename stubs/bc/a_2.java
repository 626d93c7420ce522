package bc;

import app.ads.xi_2;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: RewardedAdCallback (a = closed, b = failed to show, c = opened, d = user earned reward).
public abstract class a_2 {
    public void a() {
    }

    public void b(com.google.android.gms.ads.a_2 error) {
    }

    public void c() {
    }

    public void d(xi_2 reward) {
    }
}
