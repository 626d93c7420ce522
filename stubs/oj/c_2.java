// Stands in for RxJava 2's io.reactivex.functions.Consumer under its minified name (oj.c_2):
// a(value) = accept(value).
package oj;

public interface c_2 {
    void a(Object value) throws Exception;
}
