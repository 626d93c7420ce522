// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the MD5 digest holder: b = the digest, e =
// the latch released once it is made.
package com.google.android.gms.internal.ads;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public final class pd_2 {
    public static MessageDigest b;
    public static final CountDownLatch e = new CountDownLatch(1);

    private pd_2() {
    }
}
