package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Builds an alert from a configuring function over an {@link AlertBuilder} and shows it. The
 * trailing mask of the show forms is the Kotlin default mask: bit 1 means no title was given.
 */
public final class DialogBuilder {
    private DialogBuilder() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DialogInterface alert(Context context, CharSequence title, Function1 init) {
        AlertBuilder<DialogInterface> alertBuilder = new AlertBuilder<>(context);
        if (title != null) {
            alertBuilder.setTitle(title);
        }
        init.invoke(alertBuilder);
        return alertBuilder.show();
    }

    public static DialogInterface show(Context context, CharSequence title, Function1 init, int mask) {
        return alert(context, (mask & 1) != 0 ? null : title, init);
    }

    public static DialogInterface show$default(Context context, CharSequence title, Function1 init, int mask) {
        return show(context, title, init, mask);
    }

    public static DialogInterface showAlert(Context context, CharSequence title, Function1 init, int mask) {
        return show(context, title, init, mask);
    }
}
