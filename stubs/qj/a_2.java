// Stands in for RxJava 2's io.reactivex.internal.functions.Functions under its minified name
// (qj.a_2); g_2 = Functions.JustValue, a supplier of one fixed value.
package qj;

import java.util.concurrent.Callable;

public final class a_2 {
    private a_2() {
    }

    public static final class g_2<T> implements Callable<T> {
        public final T value;

        public g_2(T value) {
            this.value = value;
        }

        @Override
        public T call() {
            return value;
        }
    }
}
