// Stands in for RxJava 2's io.reactivex.functions.BiFunction under the name rxfunction.Combiner,
// whose apply the callers name combine; hand it on with combiner::combine.
package rxfunction;

public interface Combiner {
    Object combine(Object first, Object second);
}
