package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Tells a name callback that its dialog closed without a name (null); the callback ignores null
 * after a name was already given.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function1<Object, ?> callback;

    public DialogDismissListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.invoke(null);
    }
}
