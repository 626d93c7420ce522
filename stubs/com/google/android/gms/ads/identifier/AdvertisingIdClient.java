// Stands in for play-services-ads-identifier's AdvertisingIdClient (not served): no device ad id (null info).
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static void setShouldSkipGmsCoreVersionCheck(boolean skip) {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        public String getId() {
            return null;
        }

        public boolean isLimitAdTrackingEnabled() {
            return false;
        }
    }
}
