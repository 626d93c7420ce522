/*
 * Adapts a no-argument callback to the one-argument form that preloadNext expects, ignoring the
 * error string and returning Unit.
 */
package ad.queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishHandler extends Lambda implements Function1 {

    public final Function0<Unit> onFinished;

    public FinishHandler(Function0<Unit> onFinished) {
        super(1);
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(Object error) {
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
