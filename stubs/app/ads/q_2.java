// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the flag table (zzabf): a(Context)
// loads the flags (none here: each keeps its default); y2 = "initialization functionality available".
package app.ads;

import android.content.Context;

public final class q_2 {
    public static final i_2<Boolean> y2 = new i_2<>("gads:init:init_on_single_bg_thread", Boolean.TRUE);

    private q_2() {
    }

    public static void a(Context context) {
    }
}
