package utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversion for views built in code.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
