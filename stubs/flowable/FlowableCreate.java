// Stands in for RxJava's io.reactivex.internal.operators.flowable.FlowableCreate under the
// package the callers name (flowable): hands on to RxJava 3's Flowable.create, giving the source
// a BaseEmitter (not public in RxJava 3) that hands each call on to RxJava 3's emitter.
package flowable;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import org.reactivestreams.Subscriber;

public final class FlowableCreate<T> extends Flowable<T> {
    public final FlowableOnSubscribe<T> source;
    public final BackpressureStrategy backpressure;

    public FlowableCreate(FlowableOnSubscribe<T> source, BackpressureStrategy backpressure) {
        this.source = source;
        this.backpressure = backpressure;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.<T>create(emitter -> source.subscribe(new BaseEmitter<>(emitter)), backpressure).subscribe(subscriber);
    }

    /**
     * Unlike RxJava's BaseEmitter, which is abstract and whose subclasses buffer, drop or fail
     * according to the backpressure strategy, this one only forwards each call to RxJava 3's
     * emitter, which applies the strategy.
     */
    public static class BaseEmitter<T> implements FlowableEmitter<T> {
        public final FlowableEmitter<T> emitter;

        public BaseEmitter(FlowableEmitter<T> emitter) {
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
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public long requested() {
            return emitter.requested();
        }

        @Override
        public boolean isCancelled() {
            return emitter.isCancelled();
        }

        @Override
        public FlowableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
