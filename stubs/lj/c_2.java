// Stands in for RxJava's io.reactivex.Flowable under its minified name lj.c_2: it is an RxJava 3
// io.reactivex.rxjava3.core.Flowable that subscribes to the wrapped one (field `real`), and its
// minified operators hand on to RxJava 3's.
// Names read from the callers: j = just, l = range, q = timer, h = error / bufferSize, i = flatMap,
// k = map, g = doOnCancel, p = subscribeOn, m = onErrorResumeNext (a function of the error),
// r = zipWith.
package lj;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;

public class c_2<T> extends Flowable<T> {
    public static final int h = Flowable.bufferSize();

    public final Flowable<T> real;

    public c_2(Flowable<T> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public static <R> Flowable<R> unwrap(Object value) {
        return (Flowable<R>) value;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        real.subscribe(subscriber);
    }

    public static <T> c_2<T> j(T item) {
        return new c_2<>(Flowable.just(item));
    }

    public static c_2<Integer> l(int start, int count) {
        return new c_2<>(Flowable.range(start, count));
    }

    public static c_2<Long> q(long delay, TimeUnit unit) {
        return new c_2<>(Flowable.timer(delay, unit));
    }

    public static <T> c_2<T> h(Throwable error) {
        return new c_2<>(Flowable.error(error));
    }

    public final <R> c_2<R> i(oj.d_2 mapper) {
        return new c_2<>(real.flatMap(item -> unwrap(mapper.apply_2(item))));
    }

    @SuppressWarnings("unchecked")
    public final <R> c_2<R> k(oj.d_2 mapper) {
        return new c_2<>(real.map(item -> (R) mapper.apply_2(item)));
    }

    public final c_2<T> g(oj.a_2 onCancel) {
        return new c_2<>(real.doOnCancel(onCancel::run));
    }

    public final c_2<T> p(k_2 scheduler) {
        return new c_2<>(real.subscribeOn(scheduler.real));
    }

    public final c_2<T> m(oj.d_2 resume) {
        return new c_2<>(real.onErrorResumeNext(error -> c_2.<T>unwrap(resume.apply_2(error))));
    }

    @SuppressWarnings("unchecked")
    public final <U, R> c_2<R> r(c_2<U> other, oj.b_2 zipper) {
        return new c_2<>(real.zipWith(other, (a, b) -> (R) zipper.b(a, b)));
    }
}
