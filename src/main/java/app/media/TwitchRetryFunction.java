package app.media;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import logging.Logger2;

import java.util.concurrent.TimeUnit;

/**
 * Retry handler of the Twitch resolve: takes (attempt, error); attempts 1 and 2 retry after that
 * many seconds, the third passes the error on.
 */
public final class TwitchRetryFunction implements Function<Object, Object> {
    public static final TwitchRetryFunction INSTANCE = new TwitchRetryFunction();

    @Override
    public Object apply(Object input) {
        Pair<?, ?> pair = (Pair<?, ?>) input;
        int attempt = ((Number) pair.getFirst()).intValue();
        Throwable error = (Throwable) pair.getSecond();
        Logger2.debug("TwitchService retry " + attempt + " after " + error.getMessage());
        return attempt <= 2 ? Flowable.timer(attempt, TimeUnit.SECONDS) : Flowable.error(error);
    }
}
