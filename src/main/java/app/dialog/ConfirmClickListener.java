/*
 * Dialog button listener that runs one of two callback shapes, chosen by which constructor built
 * it: a one-argument callback receives false, a no-argument action is simply invoked, and a null
 * callback makes the click do nothing.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    // 0: callback is a Function1 called with false, otherwise a Function0 that is invoked
    public final int kind;
    public final Object callback;

    /**
     * Sets kind to 1, so onClick takes the default branch; any kind other than 0 is handled the
     * same way.
     */
    public ConfirmClickListener(Function0 action) {
        this.kind = 1;
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                Function1 callback1 = (Function1) callback;
                if (callback1 != null) {
                    callback1.invoke(Boolean.FALSE);
                    break;
                }
                break;
            }
            default: {
                Function0 action = (Function0) callback;
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            }
        }
    }

    public ConfirmClickListener(Function1 callback1) {
        this.kind = 0;
        this.callback = callback1;
    }
}
