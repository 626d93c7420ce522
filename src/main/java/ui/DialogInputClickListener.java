/*
 * Dialog button listener that reads the EditText, strips leading and trailing characters whose
 * code is at or below the space character, and passes the result to the callback when one is set.
 */
package ui;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogInputClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final EditText input;

    public DialogInputClickListener(Function1 callback, EditText input) {
        this.callback = callback;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function1 callback = this.callback;
        EditText input = this.input;
        Intrinsics.checkNotNullParameter(input, "$input");
        if (callback != null) {
            String text = input.getText().toString();
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Trace for "  ab ": start moves to 2, end drops from 4 to 3, giving "ab"; empty or
            // blank-only text yields an empty string.
            while (start <= end) {
                boolean isWhitespace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            }
            callback.invoke(text.subSequence(start, end + 1).toString());
        }
    }
}
