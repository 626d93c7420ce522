// Stands in for ExoPlayer 2's C under its minified name n9.b_2 (a = msToUs).
package n9;

public final class b_2 {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private b_2() {
    }

    /** msToUs */
    public static long a(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
