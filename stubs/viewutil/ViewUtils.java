// Stands in for androidx.lifecycle's LifecycleOwnerKt under the name the callers use
// (viewutil.ViewUtils): lifecycleScope(owner) = the owner's lifecycleScope.
package viewutil;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
