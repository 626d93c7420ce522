// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's ByteString (S = isBalanced).
package com.google.android.gms.internal.ads;

public abstract class up {
    public abstract int size();

    public boolean S() {
        return true;
    }
}
