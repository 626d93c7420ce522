// Stands in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableError under its
// minified name (tj.g_2): fails each subscriber with the supplied error.
package tj;

import io.reactivex.rxjava3.core.Flowable;
import java.util.concurrent.Callable;
import org.reactivestreams.Subscriber;

public final class g_2<T> extends lj.c_2<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public g_2(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.<T>error(errorSupplier::call).subscribe(subscriber);
    }
}
