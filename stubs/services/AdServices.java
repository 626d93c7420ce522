// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under
// the name app.ads.TimedQueue uses: the SDK's global services; clock is Play services' own
// DefaultClock (play-services-basement); utils (adUtil) = the SDK's utilities; settingsProvider gives
// the one stored settings.
package services;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Clock clock = DefaultClock.getInstance();
    public final com.google.android.gms.internal.ads.c7_2 utils = new com.google.android.gms.internal.ads.c7_2();
    public final com.google.android.gms.internal.ads.c7_2 adUtil = utils;
    private final com.google.android.gms.internal.ads.b7_2 settings = new com.google.android.gms.internal.ads.b7_2();
    public final app.ads.ValueSupplier<com.google.android.gms.internal.ads.b7_2> settingsProvider = () -> settings;
}
