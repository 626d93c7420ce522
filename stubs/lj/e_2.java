// Stands in for RxJava 2's io.reactivex.FlowableOnSubscribe under its minified name (lj.e_2):
// d(emitter) = subscribe(emitter).
package lj;

public interface e_2<T> {
    void d(d_2<T> emitter) throws Exception;
}
