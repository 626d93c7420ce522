// Stands in for androidx.core.content.ContextCompat under its minified name g0.a_2:
// b(context, id) = ContextCompat.getColor(context, id).
package g0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
