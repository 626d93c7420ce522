package admob.adapter;

/**
 * Scales a value by the ratio newf / old, rounding to the nearest int.
 */
public final class ScaleUtils {
    /**
     * Returns f / old * newf, rounded.
     */
    public static int scale(float f, float old, float newf) {
        return Math.round(newf * (f / old));
    }
}
