// Stands in for RxJava 2's io.reactivex.functions.BiFunction under its minified name (oj.b_2):
// b(t1, t2) = apply(t1, t2).
package oj;

public interface b_2 {
    Object b(Object t1, Object t2) throws Exception;
}
