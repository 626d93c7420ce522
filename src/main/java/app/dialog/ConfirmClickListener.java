package app.dialog;

import android.content.DialogInterface;

import sk.a_2;
import sk.l_2;

/**
 * One click listener for two callback shapes, chosen by which constructor was used.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    // 0: callback is an l_2 called with false, otherwise an a_2 that is invoked
    public final int kind;
    public final Object callback;

    public ConfirmClickListener(a_2 action) {
        this.kind = 1;
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                l_2 callback1 = (l_2) callback;
                if (callback1 != null) {
                    // A click reports false, meaning the confirm was declined.
                    callback1.b(Boolean.FALSE);
                    break;
                }
                break;
            }
            default: {
                a_2 action = (a_2) callback;
                // A null callback makes the click a no-op in both cases.
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            }
        }
    }

    public ConfirmClickListener(l_2 callback1) {
        this.kind = 0;
        this.callback = callback1;
    }
}
