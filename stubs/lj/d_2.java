// Stands in for RxJava's io.reactivex.FlowableEmitter under its minified name lj.d_2.
package lj;

public interface d_2<T> {
    void onNext(T value);

    void onComplete();

    /** isCancelled */
    boolean e();

    /** onError */
    void f(Throwable error);
}
