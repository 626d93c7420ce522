// Stands in for RxJava 2's io.reactivex.functions.Function under the name
// reactive.ResultTransformer: the real RxJava 3 Function (apply).
package reactive;

public interface ResultTransformer extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
