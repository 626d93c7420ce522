/*
 * apply_2 does one of two jobs chosen by mode. Mode 0 stores the incoming TwitchToken on the
 * TwitchWebViewHelper, turns its relative expiry into an absolute time, and returns
 * lj.c_2.j(Boolean.TRUE). Any other mode combines the incoming lj.c_2 with lj.c_2.l(1, 3) through
 * RetryResultMapper, then passes the result to TwitchRetryFunction.
 */
package app.media;

import com.code.data.model.twitch.TwitchToken;

import kotlin.jvm.internal.Intrinsics;

public final class TwitchTokenMapper implements oj.d_2 {

    public final int mode;

    public final TwitchWebViewHelper resolver;

    @Override
    public final Object apply_2(Object obj) {

        switch (mode) {

            case 0:

                TwitchWebViewHelper resolver = this.resolver;

                TwitchToken twitchToken = (TwitchToken) obj;

                Intrinsics.checkNotNullParameter(resolver, "this$0");

                // Assigned even when null, which replaces any earlier token.
                resolver.twitchToken = twitchToken;

                if (twitchToken != null) {

                    long currentTimeMillis = System.currentTimeMillis();

                    // getExpiresIn is added unconverted to the clock: expiresIn 5000 read at 1000
                    // gives expiresAt 6000.
                    twitchToken.setExpiresAt(twitchToken.getExpiresIn() + currentTimeMillis);

                }

                return lj.c_2.j(Boolean.TRUE);

            default:

                TwitchWebViewHelper this$0 = this.resolver;

                lj.c_2 errors = (lj.c_2) obj;

                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Intrinsics.checkNotNullExpressionValue(errors, "it");

                return errors.r(lj.c_2.l(1, 3), RetryResultMapper.INSTANCE).i(TwitchRetryFunction.INSTANCE);
        }

    }

    public TwitchTokenMapper(TwitchWebViewHelper resolver, int i) {

        mode = i;
        this.resolver = resolver;

    }
}
