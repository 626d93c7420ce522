// Stands in for RxJava 2's io.reactivex.functions.Predicate under the name filter.Condition, whose
// test the callers name apply; hand it on with condition::apply.
package filter;

public interface Condition {
    boolean apply(Object item);
}
