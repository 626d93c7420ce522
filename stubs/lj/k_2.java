// Stands in for RxJava's io.reactivex.Scheduler under its minified name lj.k_2: holds the
// RxJava 3 scheduler that the operators of lj.c_2 hand on to.
package lj;

import io.reactivex.rxjava3.core.Scheduler;

public class k_2 {
    public final Scheduler real;

    public k_2(Scheduler real) {
        this.real = real;
    }
}
