package adapter;

import kotlin.jvm.functions.Function0;

/**
 * The source of a flowable made from an executor: the executor's result is emitted once and the
 * flow completes; an exception from it ends the flow with that error.
 */
public final class EmitterSource<T> implements lj.e_2<T> {
    private final Function0<? extends T> executor;

    public EmitterSource(Function0<? extends T> executor) {
        this.executor = executor;
    }

    @Override
    public void d(lj.d_2<T> emitter) {
        T value;
        try {
            value = executor.invoke();
        } catch (Throwable error) {
            if (!emitter.isCancelled()) {
                emitter.onError(error);
            }
            return;
        }
        if (!emitter.isCancelled()) {
            emitter.onNext(value);
            emitter.onComplete();
        }
    }
}
