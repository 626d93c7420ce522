// Stands in for RxJava 2's io.reactivex.functions.Predicate under the name predicate.Condition:
// the real RxJava 3 Predicate (test).
package predicate;

public interface Condition extends io.reactivex.rxjava3.functions.Predicate<Object> {
}
