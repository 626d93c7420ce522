// Stands in for RxJava 2's io.reactivex.schedulers.Schedulers under its minified name (dk.a_2):
// a = computation(), b = io(); hands on to RxJava 3's Schedulers.
package dk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import lj.k_2;

public final class a_2 {
    public static final k_2 a = new k_2(Schedulers.computation());
    public static final k_2 b = new k_2(Schedulers.io());

    private a_2() {
    }
}
