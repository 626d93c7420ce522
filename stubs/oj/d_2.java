// Stands in for RxJava's io.reactivex.functions.Function under its minified name oj.d_2 (apply is apply_2).
package oj;

public interface d_2<T> {
    Object apply_2(Object value) throws Exception;
}
