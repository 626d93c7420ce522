// Stands in for kotlinx.coroutines.GlobalScope under its minified name bl.y0_2 (h = the GlobalScope object).
package bl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class y0_2 {
    public static final CoroutineScope h = GlobalScope.INSTANCE;

    private y0_2() {
    }
}
