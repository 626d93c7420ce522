/*
 * Two-argument dialog callback that ignores both arguments and reopens the fragment's input dialog
 * prefilled with the URL captured at construction.
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CopyUrlConfirmListener extends Lambda implements Function2 {
    public final String $copiedUrl;
    public final DownloadListFragment this$0;

    public CopyUrlConfirmListener(DownloadListFragment downloadListFragment, String str) {
        super(2);
        this.this$0 = downloadListFragment;
        this.$copiedUrl = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are unused, so no null check is made on them.
        this.this$0.showInputDialog(this.$copiedUrl);
        return Unit.INSTANCE;
    }
}
