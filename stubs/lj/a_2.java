// Stands in for RxJava 2's io.reactivex.BackpressureStrategy under its minified name (lj.a_2);
// hands on to RxJava 3's BackpressureStrategy.
package lj;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public enum a_2 {
    MISSING(BackpressureStrategy.MISSING),
    ERROR(BackpressureStrategy.ERROR),
    BUFFER(BackpressureStrategy.BUFFER),
    DROP(BackpressureStrategy.DROP),
    LATEST(BackpressureStrategy.LATEST);

    public final BackpressureStrategy real;

    a_2(BackpressureStrategy real) {
        this.real = real;
    }
}
