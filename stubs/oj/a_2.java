// Stands in for RxJava's io.reactivex.functions.Action under its minified name oj.a_2 (its one
// method has the same name, so it is RxJava 3's Action).
package oj;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
