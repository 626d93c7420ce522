// Stands in for RxJava 2's io.reactivex.Flowable under the name stream.Stream: the same as lj.c_2
// (a real RxJava 3 Flowable), so the callers' Stream.timer/Stream.error are RxJava 3's own.
package stream;

public abstract class Stream<T> extends lj.c_2<T> {
}
