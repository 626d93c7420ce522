/*
 * Supplies two shared DialogInterface.OnClickListener instances, FIRST and SECOND, created with
 * positions 0 and 1; onClick takes no action.
 */
package app.storage;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    public static final DialogChoiceListener FIRST = new DialogChoiceListener(0);
    public static final DialogChoiceListener SECOND = new DialogChoiceListener(1);

    public DialogChoiceListener(int position) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
