// Stands in for RxJava 2's io.reactivex.Flowable under its minified name (lj.c_2); a real
// RxJava 3 Flowable whose minified operators hand on to RxJava 3's.
package lj;

import io.reactivex.rxjava3.core.Flowable;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class c_2<T> extends Flowable<T> {
    /** Flowable.bufferSize() */
    public static final int h = Flowable.bufferSize();

    /** A c_2 view of any publisher. */
    @SuppressWarnings("unchecked")
    public static <T> c_2<T> wrap(Publisher<? extends T> source) {
        if (source instanceof c_2) return (c_2<T>) source;
        return new c_2<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    /** just(item) */
    public static <T> c_2<T> j(T item) {
        return wrap(Flowable.just(item));
    }

    /** error(throwable) */
    public static <T> c_2<T> h(Throwable error) {
        return wrap(Flowable.<T>error(error));
    }

    /** range(start, count) */
    public static c_2<Integer> l(int start, int count) {
        return wrap(Flowable.range(start, count));
    }

    /** timer(delay, unit) */
    public static c_2<Long> q(long delay, TimeUnit unit) {
        return wrap(Flowable.timer(delay, unit));
    }

    /** map(mapper) */
    public final <R> c_2<R> k(oj.d_2 mapper) {
        return new tj.k_2<>(this, mapper);
    }

    /** flatMap(mapper) */
    @SuppressWarnings("unchecked")
    public final <R> c_2<R> i(oj.d_2 mapper) {
        return wrap(flatMap(item -> (Publisher<R>) mapper.apply_2(item)));
    }

    /** map(mapper), for a mapper that is RxJava's own Function */
    public final <R> c_2<R> k(io.reactivex.rxjava3.functions.Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** flatMap(mapper), for a mapper that is RxJava's own Function */
    public final <R> c_2<R> i(io.reactivex.rxjava3.functions.Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** doOnCancel(action) */
    public final c_2<T> g(oj.a_2 onCancel) {
        return wrap(doOnCancel(onCancel::run));
    }

    /** subscribeOn(scheduler) */
    public final c_2<T> p(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** retryWhen(handler) */
    public final c_2<T> m(oj.d_2 handler) {
        return new tj.s_2<>(this, handler);
    }

    /** zipWith(other, zipper) */
    @SuppressWarnings("unchecked")
    public final <U, R> c_2<R> r(Publisher<? extends U> other, oj.b_2 zipper) {
        return wrap(zipWith(other, (a, b) -> (R) zipper.b(a, b)));
    }
}
