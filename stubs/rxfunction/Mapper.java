// Stands in for RxJava 2's io.reactivex.functions.Function under the name rxfunction.Mapper: the
// real RxJava 3 Function (apply).
package rxfunction;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
