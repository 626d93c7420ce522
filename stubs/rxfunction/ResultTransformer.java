// Stands in for RxJava 2's io.reactivex.functions.Function under the name
// rxfunction.ResultTransformer: the real RxJava 3 Function (apply).
package rxfunction;

public interface ResultTransformer extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
