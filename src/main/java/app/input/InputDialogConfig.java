package app.input;

import android.view.View;

import app.dialog.AlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the list-input alert: its title and message and the input list view as its content.
 * Entries are saved as they are edited, so the alert has no buttons.
 */
public final class InputDialogConfig extends Lambda implements Function1 {
    public final int titleRes;
    public final int messageRes;
    public final View view;

    public InputDialogConfig(int titleRes, int messageRes, View view) {
        super(1);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.view = view;
    }

    @Override
    public Object invoke(Object obj) {
        AlertBuilder alertBuilder = (AlertBuilder) obj;
        Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
        alertBuilder.title = titleRes;
        alertBuilder.message = messageRes;
        alertBuilder.setCustomView(view);
        return Unit.INSTANCE;
    }
}
