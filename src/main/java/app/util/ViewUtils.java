package app.util;

/** Sizes in dp turned into pixels with the system display density (utils.ViewUtils does the conversion). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        return utils.ViewUtils.dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }
}
