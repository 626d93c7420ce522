// Stands in for material-dialogs' MaterialDialog (com.afollestad.materialdialogs, not on Maven
// Central) under its minified name e4.g_2: a dialog whose buttons report to a d_2
// (SingleButtonCallback) with the pressed button.
package e4;

import android.app.Dialog;
import android.content.Context;

public class g_2 extends Dialog {
    public g_2(Context context, int themeRes) {
        super(context, themeRes);
    }

    /** SingleButtonCallback: e = onClick(dialog, which). */
    public interface d_2 {
        void e(g_2 dialog, b_2 which);
    }
}
