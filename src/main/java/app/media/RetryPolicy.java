/*
 * One stateless class serving two interfaces: c scores a codec entry by its name, and apply_2
 * picks the next step after a failed attempt. Both shared instances behave identically.
 */
package app.media;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryPolicy implements oj.d_2, ia.p_2.g_2 {
    public static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy(0);
    public static final RetryPolicy SECONDARY_INSTANCE = new RetryPolicy(2);

    // The variant only tells the shared instances apart; it is not stored.
    public RetryPolicy(final int variant) {
    }

    @Override
    public int c(Object obj) {
        ia.k_2 mediaCodecInfo = (ia.k_2) obj;
        Pattern decoderUtils = ia.p_2.a;
        String name = mediaCodecInfo.a;
        // Names starting with "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW"
        // scores -1 only below SDK 26, and all other names score 0.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        return (lb.MediaUtil.sdkInt >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public Object apply_2(Object obj) {
        hk.f_2 pair = (hk.f_2) obj;
        am.a_2.c("Twitter try when error %s", ((Throwable) pair.d()).getMessage());
        am.a_2.a("Twitter try retrial " + pair.c() + " times");
        Long valueOf = Long.valueOf((long) ((Integer) pair.c()).intValue());
        // A count of 3 or more passes the throwable to lj.c_2.h. Counts up to 2 go to lj.c_2.q in
        // seconds, so a count of 2 gives q(2, SECONDS).
        if (valueOf.longValue() > 2L) {
            return lj.c_2.h((Throwable) pair.d());
        }
        return lj.c_2.q(((Number) pair.c()).intValue(), TimeUnit.SECONDS);
    }
}
