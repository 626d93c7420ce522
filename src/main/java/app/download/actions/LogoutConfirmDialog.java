/*
 * Fills an AlertBuilder for the sign-out confirmation: the confirm-logout message, a logout button
 * that runs SignOutAction with the shared signed-in flag, and a cancel button.
 */
package app.download.actions;

import com.video.downloadvideoforfacebookandinstagram.R;
import app.dialog.AlertBuilder;
import app.dialog.ConfirmClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogoutConfirmDialog extends Lambda implements Function1 {
    public final DownloadInputController this$0;
    /**
     * This is a shared Ref.BooleanRef: SignOutAction sets its element to false, so any holder of
     * the same ref sees the change.
     */
    public final Ref.BooleanRef $isSignedIn;

    public LogoutConfirmDialog(DownloadInputController downloadInputController, Ref.BooleanRef booleanRef) {
        super(1);
        this.this$0 = downloadInputController;
        this.$isSignedIn = booleanRef;
    }

    @Override
    public Object invoke(Object obj) {
        AlertBuilder alertBuilder = (AlertBuilder) obj;
        Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
        alertBuilder.message = R.string.message_confirm_log_out;
        alertBuilder.addButton(R.string.btn_logout, new SignOutAction(this.this$0, this.$isSignedIn));
        // Cancel is set directly on the underlying builder as the negative button, not through
        // addButton.
        alertBuilder.builder.setNegativeButton(R.string.btn_cancel, new ConfirmClickListener((Function1) null));
        return Unit.INSTANCE;
    }
}
