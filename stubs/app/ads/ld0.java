// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the init completion callback
// (zzcbg): run on the main thread when the settings service has started; it marks the settings
// manager started.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.sz;

public final class ld0 implements Runnable {
    public final sz manager;
    public final Context context;

    public ld0(sz manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
        }
    }
}
