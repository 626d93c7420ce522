// Stands in for the Cast SDK's UI helper of the expanded controller (named DownloadListener beside
// app.cast.expanded.ExpandedControllerActivity): getDrawable(context, colorResId, drawableResId) = a button
// drawable tinted with the style's button colour (0 = untinted); logger = its log.
package app.cast.expanded;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.cast.internal.Logger;

public final class DownloadListener {
    public static final Logger logger = new Logger("ExpandedControllerActivity");

    private DownloadListener() {
    }

    public static Drawable getDrawable(Context context, int colorResId, int drawableResId) {
        if (drawableResId == 0) {
            return null;
        }
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableResId).mutate());
        if (colorResId != 0) {
            DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, colorResId));
        }
        return drawable;
    }
}
