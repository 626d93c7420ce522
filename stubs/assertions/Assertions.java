// Stands in for ExoPlayer's com.google.android.exoplayer2.util.Assertions (ExoPlayer is not
// served) under the name galvezo.GalveZoState gives it.
package assertions;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
