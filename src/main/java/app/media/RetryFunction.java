/*
 * Retry policy that receives an attempt number paired with the error and logs both. Attempts up to
 * 2 wait that many seconds, so attempt 1 waits 1 s and 2 waits 2 s; from attempt 3 the error is
 * rethrown.
 */
package app.media;

import kotlin.Pair;
import logging.Logger2;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public final class RetryFunction implements Function {
	public static final RetryFunction instance = new RetryFunction(0);

	public RetryFunction(int id) {
	}

	@Override
	public Object apply(Object input) {
		Pair pair = (Pair) input;
		Logger2.error("FBD try when error %s", ((Throwable) pair.getSecond()).getMessage());
		Logger2.debug("FBD try retrial " + ((Number) pair.getFirst()).intValue() + " times");
		return ((Number) pair.getFirst()).intValue() <= 2 ? Flowable.timer(((Number) pair.getFirst()).intValue(), TimeUnit.SECONDS) : Flowable.error((Throwable) pair.getSecond());
	}
}
