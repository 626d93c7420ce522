// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableCreate under its
// minified name (tj.c_2); hands on to RxJava 3's Flowable.create. a_2 = its BaseEmitter.
package tj;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import org.reactivestreams.Subscriber;

public final class c_2<T> extends lj.c_2<T> {
    public final lj.e_2<T> source;
    public final lj.a_2 strategy;

    public c_2(lj.e_2<T> source, lj.a_2 strategy) {
        this.source = source;
        this.strategy = strategy;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.<T>create(emitter -> source.d(new a_2<>(emitter)), strategy.real).subscribe(subscriber);
    }

    /** BaseEmitter: e() = isCancelled(), f(error) = onError(error). */
    public static class a_2<T> implements lj.d_2<T> {
        /**
         * Unlike RxJava's BaseEmitter, this wrapper declares no setCancellable, setDisposable or
         * requested; call those on this RxJava 3 emitter.
         */
        public final FlowableEmitter<T> emitter;

        public a_2(FlowableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public boolean isCancelled() {
            return emitter.isCancelled();
        }

        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }

        public boolean e() {
            return isCancelled();
        }

        public void f(Throwable error) {
            onError(error);
        }
    }
}
