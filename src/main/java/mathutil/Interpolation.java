package mathutil;

public final class Interpolation {
    private Interpolation() {
    }

    /**
     * Linear step from base by fraction of the span between end and start: (end - start) * fraction + base.
     * PiecewiseInterpolator passes the segment's next sample, its first sample, the position within
     * the segment and the first sample again.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
