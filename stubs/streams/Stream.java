// Stands in for RxJava 2's io.reactivex.Flowable under the name streams.Stream: the same as lj.c_2
// (a real RxJava 3 Flowable), so range/zipWith/flatMap are RxJava 3's own.
package streams;

public abstract class Stream<T> extends lj.c_2<T> {
}
