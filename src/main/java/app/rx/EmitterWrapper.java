package app.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a scrape's results to the Flowable's emitter: (value, error, done) emits the value, fails
 * with the error, or completes when done; the two-argument form emits one value and completes, or
 * fails. Nothing is passed on once the subscriber has cancelled.
 */
public final class EmitterWrapper implements sk.q_2<Object, Throwable, Boolean, Unit>, Function2<Object, Throwable, Unit> {
    public final lj.d_2<Object> emitter;

    @SuppressWarnings("unchecked")
    public EmitterWrapper(lj.d_2<?> emitter) {
        this.emitter = (lj.d_2<Object>) emitter;
    }

    @Override
    public Unit a(Object value, Throwable error, Boolean done) {
        if (emitter.isCancelled()) {
            return Unit.INSTANCE;
        }
        if (error != null) {
            emitter.onError(error);
        } else {
            if (value != null) {
                emitter.onNext(value);
            }
            if (Boolean.TRUE.equals(done)) {
                emitter.onComplete();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value, Throwable error) {
        return a(value, error, Boolean.TRUE);
    }
}
