// Stands in for RxJava 2's io.reactivex.FlowableEmitter under the name streams.Emitter: the real
// RxJava 3 FlowableEmitter.
package streams;

public interface Emitter<T> extends io.reactivex.rxjava3.core.FlowableEmitter<T> {
}
