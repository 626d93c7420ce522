// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableMap under its
// minified name (tj.k_2); hands on to RxJava 3's map.
package tj;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class k_2<T, R> extends lj.c_2<R> {
    public final Publisher<T> source;
    public final oj.d_2 mapper;

    public k_2(Publisher<T> source, oj.d_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        lj.c_2.<T>wrap(source).map(item -> (R) mapper.apply_2(item)).subscribe(subscriber);
    }
}
