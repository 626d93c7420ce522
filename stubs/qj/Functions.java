// Stands in for RxJava's internal Functions (io.reactivex.internal.functions.Functions) under the
// package the callers name (qj); hands on to RxJava 3's Functions, whose EMPTY_CONSUMER is not
// public (emptyConsumer() gives it).
package qj;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class Functions {
    public static final Action EMPTY_ACTION = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
    public static final Consumer<Throwable> ON_ERROR_MISSING = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
    public static final Consumer<Object> EMPTY_CONSUMER = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();

    private Functions() {
    }
}
