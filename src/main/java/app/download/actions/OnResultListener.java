/*
 * Result callback that shows the fragment's gift box animation when it receives true and does
 * nothing on false.
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnResultListener extends Lambda implements Function1 {
    public final DownloadListFragment this$0;

    public OnResultListener(DownloadListFragment downloadListFragment) {
        super(1);
        this.this$0 = downloadListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast and unboxed, so a null or non-Boolean value throws instead of being
        // treated as false.
        if (((Boolean) obj).booleanValue()) {
            DownloadListFragment.showGiftBoxAnimation(this.this$0);
        }
        return Unit.INSTANCE;
    }
}
