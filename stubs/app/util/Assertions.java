// Stands in for ExoPlayer's util.Assertions (media2's repackaged ExoPlayer is not served) under the
// name app.dispatch.SinglePeriodTimeline gives it.
package app.util;

public final class Assertions {
    private Assertions() {
    }

    /** Returns index when start <= index < limit, else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }
}
