/*
 * Holds two shared dialog button listeners, FIRST and SECOND, built with positions 0 and 1;
 * neither performs any action when clicked.
 */
package app.storage;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener FIRST = new DialogDismissListener(0);
    public static final DialogDismissListener SECOND = new DialogDismissListener(1);

    public DialogDismissListener(int position) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
