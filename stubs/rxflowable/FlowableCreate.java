// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableCreate under the
// package the callers name (rxflowable): the same as tj.c_2, taking an rx.BackpressureStrategy.
package rxflowable;

import org.reactivestreams.Subscriber;

public final class FlowableCreate<T> extends rx.Flowable<T> {
    public final tj.c_2<T> create;

    public FlowableCreate(lj.e_2<T> source, rx.BackpressureStrategy strategy) {
        this.create = new tj.c_2<>(source, lj.a_2.valueOf(strategy.name()));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        create.subscribe(subscriber);
    }
}
