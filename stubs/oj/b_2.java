// Stands in for RxJava's io.reactivex.functions.BiFunction under its minified name oj.b_2 (apply is b).
package oj;

public interface b_2 {
    Object b(Object t1, Object t2) throws Exception;
}
