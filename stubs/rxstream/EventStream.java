// Stands in for RxJava 2's io.reactivex.Flowable under the name rxstream.EventStream: the same as
// lj.c_2 (a real RxJava 3 Flowable), so EventStream.timer/EventStream.error are RxJava 3's own.
package rxstream;

public abstract class EventStream<T> extends lj.c_2<T> {
}
