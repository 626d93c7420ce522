// Stands in for RxJava 2's io.reactivex.Flowable under the package the callers name (rx): the
// same as lj.c_2 (its minified operators), with BUFFER_SIZE = Flowable.bufferSize().
package rx;

public abstract class Flowable<T> extends lj.c_2<T> {
    public static final int BUFFER_SIZE = io.reactivex.rxjava3.core.Flowable.bufferSize();
}
