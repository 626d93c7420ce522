package app.media;

import kotlin.Pair;

/**
 * b packs its two inputs into a Pair of attempt and error, reversing their order: the Throwable
 * arrives first but lands second.
 */
public final class RetryResultMapper implements oj.b_2 {
    public static final RetryResultMapper INSTANCE = new RetryResultMapper(0);

    public RetryResultMapper(int kind) {

    }

    @Override
    public Object b(Object t1, Object t2) {
        Throwable e = (Throwable) t1;
        Integer attempt = (Integer) t2;

        return new Pair<>(attempt, e);
    }
}
