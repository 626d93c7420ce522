package app.playback;

import app.media.PinResolverDeps;
import app.media.RetryPolicy;

/**
 * Retry handler of the Twitter resolver: each error is paired with its attempt number (1 to 3) and
 * handed to RetryPolicy, which waits that many seconds before a retry and passes the error on after
 * the second attempt.
 */
public final class PlaybackHelper implements oj.d_2<Object> {
    public final PinResolverDeps store;

    public PlaybackHelper(PinResolverDeps store) {
        this.store = store;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply_2(Object errors) {
        return ((lj.c_2<Throwable>) errors).r(lj.c_2.l(1, 3), (error, attempt) -> new hk.f_2<>(attempt, error)).i(RetryPolicy.DEFAULT_INSTANCE);
    }
}
