// Stands in for ExoPlayer's com.google.android.exoplayer2.util.Util (not served) under its minified
// name (t.c_2): h() = toLowerInvariant.
package t;

import java.util.Locale;

public final class c_2 {
    private c_2() {
    }

    public static String h(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }
}
