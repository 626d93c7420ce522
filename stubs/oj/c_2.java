// Stands in for RxJava's io.reactivex.functions.Consumer under its minified name oj.c_2 (accept is a).
package oj;

public interface c_2 {
    void a(Object value) throws Exception;
}
