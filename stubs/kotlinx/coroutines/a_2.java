// Stands in for kotlinx.coroutines.BuildersKt (launch, as its $default form) under the minified name kotlinx.coroutines.a_2.
// b(scope, context, start, block, mask, marker): a set bit 1 of the mask takes the default context, bit 2 the default start.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job b(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start,
                block);
    }
}
