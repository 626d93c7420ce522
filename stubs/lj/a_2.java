// Stands in for RxJava's io.reactivex.BackpressureStrategy under its minified name lj.a_2.
package lj;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public enum a_2 {
    MISSING, ERROR, BUFFER, DROP, LATEST;

    public BackpressureStrategy real() {
        return BackpressureStrategy.valueOf(name());
    }
}
