// Stands in for RxJava's io.reactivex.internal.operators.flowable.FlowableCreate under its
// minified name tj.c_2 (and its BaseEmitter, tj.c_2.a_2): a Flowable fed by an lj.e_2 source.
package tj;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

public class c_2<T> extends lj.c_2<T> {
    public c_2(lj.e_2<T> source, lj.a_2 strategy) {
        super(Flowable.create(emitter -> source.d(new a_2<>(emitter)), strategy.real()));
    }

    public static class a_2<T> implements lj.d_2<T> {
        public final FlowableEmitter<T> real;

        public a_2(FlowableEmitter<T> real) {
            this.real = real;
        }

        @Override
        public void onNext(T value) {
            real.onNext(value);
        }

        @Override
        public void onComplete() {
            real.onComplete();
        }

        @Override
        public boolean e() {
            return real.isCancelled();
        }

        @Override
        public void f(Throwable error) {
            real.onError(error);
        }
    }
}
