/*
 * Editor action listener for a text field inside an AlertDialog: on action id 6 it trims the input
 * the same way as the dialog click listener, hands the text to the callback if one is set, and
 * dismisses the dialog.
 */
package ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * One-slot array read at event time, so a dialog stored into it after this listener is built
     * is still seen.
     */
    public final AlertDialog[] dialog;
    public final Function1 callback;
    public final EditText input;

    public InputEditorActionListener(AlertDialog[] dialogArr, Function1 callback, EditText input) {
        this.dialog = dialogArr;
        this.callback = callback;
        this.input = input;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        AlertDialog[] dialogArr = this.dialog;
        Function1 callback = this.callback;
        EditText input = this.input;
        Intrinsics.checkNotNullParameter(dialogArr, "$dialog");
        Intrinsics.checkNotNullParameter(input, "$input");
        // Other action ids return false so the event is left to other handling; id 6 returns true
        // even when no dialog is set.
        if (actionId != 6) {
            return false;
        }
        if (dialogArr[0] != null) {
            if (callback != null) {
                String text = input.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Characters with code 32 or lower count as blank; " x " trims to "x", and
                    // blank-only text gives an empty string.
                    boolean isWhitespace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (isWhitespace) {
                        end--;
                    } else {
                        break;
                    }
                }
                callback.invoke(text.subSequence(start, end + 1).toString());
            }
            AlertDialog dialog = dialogArr[0];
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return true;
    }
}
