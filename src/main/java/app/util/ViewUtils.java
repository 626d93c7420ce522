package app.util;

import android.content.res.Resources;

/** Sizes in dp turned into pixels with the system display density. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }
}
