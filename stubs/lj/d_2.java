// Stands in for RxJava 2's io.reactivex.FlowableEmitter under its minified name (lj.d_2).
package lj;

public interface d_2<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    boolean isCancelled();
}
