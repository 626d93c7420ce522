// Stands in for RxJava's io.reactivex.internal.operators.flowable.FlowableFlatMap under the
// package the callers name (flowable), built from (source, mapper) as the callers do; hands on to
// RxJava 3's flatMap.
package flowable;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowableFlatMap<T, U> extends Flowable<U> {
    public final Flowable<T> source;
    public final Function<? super T, ? extends Publisher<? extends U>> mapper;

    public FlowableFlatMap(Flowable<T> source, Function<? super T, ? extends Publisher<? extends U>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super U> subscriber) {
        source.flatMap(mapper).subscribe(subscriber);
    }
}
