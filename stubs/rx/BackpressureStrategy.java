// Stands in for RxJava 2's io.reactivex.BackpressureStrategy under the package the callers name
// (rx); hands on to RxJava 3's BackpressureStrategy.
package rx;

public enum BackpressureStrategy {
    MISSING(io.reactivex.rxjava3.core.BackpressureStrategy.MISSING),
    ERROR(io.reactivex.rxjava3.core.BackpressureStrategy.ERROR),
    BUFFER(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER),
    DROP(io.reactivex.rxjava3.core.BackpressureStrategy.DROP),
    LATEST(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);

    public final io.reactivex.rxjava3.core.BackpressureStrategy real;

    BackpressureStrategy(io.reactivex.rxjava3.core.BackpressureStrategy real) {
        this.real = real;
    }
}
