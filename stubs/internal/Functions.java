// Stands in for RxJava's internal Functions (io.reactivex.internal.functions.Functions) under the
// package the callers name (internal); JustValue = Functions.JustValue, not public in RxJava 3:
// a supplier and function that always give the one value.
package internal;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;

public final class Functions {
    private Functions() {
    }

    public static final class JustValue<T, U> implements Callable<U>, Supplier<U>, Function<T, U> {
        public final U value;

        public JustValue(U value) {
            this.value = value;
        }

        @Override
        public U call() {
            return value;
        }

        @Override
        public U get() {
            return value;
        }

        @Override
        public U apply(T t) {
            return value;
        }
    }
}
