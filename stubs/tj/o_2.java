// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableObserveOn under its
// minified name (tj.o_2); hands on to RxJava 3's observeOn.
package tj;

import io.reactivex.rxjava3.core.Scheduler;

import org.reactivestreams.Subscriber;

public final class o_2<T> extends lj.c_2<T> {
    public final lj.c_2<T> source;
    public final Scheduler scheduler;

    public o_2(lj.c_2<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.observeOn(scheduler).subscribe(subscriber);
    }
}
