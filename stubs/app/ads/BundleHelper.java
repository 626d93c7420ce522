// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the Bundle helper (putIntIf puts the value
// only when the condition holds).
package app.ads;

import android.os.Bundle;

public final class BundleHelper {
    public static void putIntIf(Bundle bundle, String key, int value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }
}
