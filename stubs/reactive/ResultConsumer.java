// Stands in for RxJava 2's io.reactivex.functions.Consumer under the name reactive.ResultConsumer:
// the real RxJava 3 Consumer (accept).
package reactive;

public interface ResultConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
