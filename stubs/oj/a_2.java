// Stands in for RxJava 2's io.reactivex.functions.Action under its minified name (oj.a_2).
package oj;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
