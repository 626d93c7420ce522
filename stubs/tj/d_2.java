// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableDoFinally under its
// minified name (tj.d_2); hands on to RxJava 3's doFinally.
package tj;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class d_2<T> extends lj.c_2<T> {
    public final Publisher<T> source;
    public final oj.a_2 onFinally;

    public d_2(Publisher<T> source, oj.a_2 onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        lj.c_2.wrap(source).doFinally(onFinally).subscribe(subscriber);
    }
}
