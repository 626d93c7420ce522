// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableRetryWhen under its
// minified name (tj.s_2); hands on to RxJava 3's retryWhen: the handler gets the errors as an
// lj.c_2 and returns the publisher that drives the retries.
package tj;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class s_2<T> extends lj.c_2<T> {
    public final Publisher<T> source;
    public final oj.d_2 handler;

    public s_2(Publisher<T> source, oj.d_2 handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        lj.c_2.<T>wrap(source).retryWhen(errors -> (Publisher<Object>) handler.apply_2(lj.c_2.wrap(errors))).subscribe(subscriber);
    }
}
