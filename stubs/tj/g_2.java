// Stands in for RxJava's FlowableError under its minified name tj.g_2: fails with the error that
// the callable supplies.
package tj;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.Callable;

public class g_2<T> extends lj.c_2<T> {
    public g_2(Callable<? extends Throwable> errorSupplier) {
        super(Flowable.error(errorSupplier::call));
    }
}
