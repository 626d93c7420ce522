// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableDoAfterNext under its
// minified name (tj.d_2): (source, consumer) calls the consumer (oj.c_2) after each item has been
// handed on; hands on to RxJava 3's doAfterNext.
package tj;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class d_2<T> extends lj.c_2<T> {
    public final Publisher<T> source;
    public final oj.c_2 onAfterNext;

    public d_2(Publisher<T> source, oj.c_2 onAfterNext) {
        this.source = source;
        this.onAfterNext = onAfterNext;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        lj.c_2.wrap(source).doAfterNext(onAfterNext::a).subscribe(subscriber);
    }
}
