// Stands in for MaterialStyledDialogs' UtilsLibrary under the name app.alert.DialogUtils:
// dpToPx(context, dp) = dp in pixels for the context's display density.
package app.alert;

import android.content.Context;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
