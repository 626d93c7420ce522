/*
 * AlertBuilder setup, shared through INSTANCE, for the storage privacy notice: it sets a title, a
 * message and a Got it positive button.
 */
package app.download.actions;

import com.video.downloadvideoforfacebookandinstagram.R;
import app.dialog.AlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoragePrivacyDialog extends Lambda implements Function1 {
    public static final StoragePrivacyDialog INSTANCE = new StoragePrivacyDialog();

    public StoragePrivacyDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AlertBuilder alertBuilder = (AlertBuilder) obj;
        Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
        alertBuilder.title = R.string.dialog_title_storage_privacy;
        alertBuilder.message = R.string.dialog_message_storage_privacy;
        // cancelable is turned off here, unlike RequireLoginAlert, which leaves it unchanged.
        alertBuilder.cancelable = false;
        AlertBuilder.setPositiveButton$default(alertBuilder, R.string.btn_got_it, null, 2);
        return Unit.INSTANCE;
    }
}
