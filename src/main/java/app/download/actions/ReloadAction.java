/*
 * Zero-argument action that closes the controller's dialogs through dismissDialogs; it takes no
 * input and returns Unit.
 */
package app.download.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final DownloadInputController this$0;

    public ReloadAction(DownloadInputController downloadInputController) {
        super(0);
        this.this$0 = downloadInputController;
    }

    @Override
    public Object invoke() {
        this.this$0.dismissDialogs();
        return Unit.INSTANCE;
    }
}
