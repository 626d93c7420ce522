// Stands in for kotlinx.coroutines.Dispatchers under its minified name bl.m0_2 (a = Default, b = IO).
// a also answers J1, the minified CoroutineDispatcher.dispatch, by handing on to Dispatchers.Default.
package bl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0_2 {
    public static final DefaultDispatcher a = new DefaultDispatcher();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private m0_2() {
    }

    public static final class DefaultDispatcher extends CoroutineDispatcher {
        private final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        /** dispatch */
        public void J1(CoroutineContext context, Runnable block) {
            dispatcher.dispatch(context, block);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return dispatcher.isDispatchNeeded(context);
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            dispatcher.dispatch(context, block);
        }

        @Override
        public String toString() {
            return dispatcher.toString();
        }
    }
}
