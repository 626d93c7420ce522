// Stands in for RxJava 2's io.reactivex.functions.Function under its minified name (oj.d_2):
// apply_2(value) = apply(value).
package oj;

public interface d_2<T> {
    Object apply_2(T value) throws Exception;
}
