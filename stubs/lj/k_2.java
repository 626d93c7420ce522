// Stands in for RxJava 2's io.reactivex.Scheduler under its minified name (lj.k_2); a real
// RxJava 3 Scheduler that hands its work on to the one it wraps.
package lj;

import io.reactivex.rxjava3.core.Scheduler;

public class k_2 extends Scheduler {
    public final Scheduler real;

    public k_2(Scheduler real) {
        this.real = real;
    }

    @Override
    public Worker createWorker() {
        return real.createWorker();
    }
}
