// Stands in for RxJava's io.reactivex.FlowableOnSubscribe under its minified name lj.e_2
// (subscribe is d).
package lj;

public interface e_2<T> {
    void d(d_2<T> emitter) throws Exception;
}
