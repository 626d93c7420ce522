// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under
// the name app.ads.TimedQueue uses: the SDK's global services; clock is Play services' own
// DefaultClock (play-services-basement); utils = the SDK's utilities.
package services;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Clock clock = DefaultClock.getInstance();
    public final com.google.android.gms.internal.ads.c7_2 utils = new com.google.android.gms.internal.ads.c7_2();
}
