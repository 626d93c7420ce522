package app.ads;

import android.os.Handler;
import android.os.Looper;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the SDK's main-thread handler holder.
public final class fa_2 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
