/*
 * Stateless AlertBuilder setup, used through its shared INSTANCE, that sets the login-required
 * info message and an OK positive button with a null listener argument.
 */
package app.download.actions;

import com.video.downloadvideoforfacebookandinstagram.R;
import app.dialog.AlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequireLoginAlert extends Lambda implements Function1 {
    public static final RequireLoginAlert INSTANCE = new RequireLoginAlert();

    public RequireLoginAlert() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AlertBuilder alertBuilder = (AlertBuilder) obj;
        // The argument must be the AlertBuilder being configured; a null builder fails this check
        // before any field is set.
        Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
        alertBuilder.message = R.string.message_require_login_info;
        AlertBuilder.setPositiveButton$default(alertBuilder, R.string.btnOk, null, 2);
        return Unit.INSTANCE;
    }
}
