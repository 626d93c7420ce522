// Stands in for RxJava 2's io.reactivex.FlowableOnSubscribe under the name streams.OnSubscribe,
// whose emitter is a streams.Emitter; hand it on to RxJava 3 with
// emitter -> onSubscribe.subscribe(emitter as a streams.Emitter).
package streams;

public interface OnSubscribe<T> {
    void subscribe(Emitter<T> emitter) throws Throwable;
}
