/*
 * Maps an input fraction onto a curve defined by evenly spaced sample values. It finds the segment
 * that holds the input and passes that segment's two samples, plus the position inside the
 * segment, to Interpolation.interpolate. Inputs at or beyond the ends return exactly 0 or 1,
 * whatever the samples are.
 */
package interpolator;

import android.view.animation.Interpolator;

import mathutil.Interpolation;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] values;

    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Width of one segment: with 5 values, step is 0.25. At least two values are needed for
        // this to be finite.
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float interpolation) {
        if (interpolation >= 1.0f) {
            return 1.0f;
        }
        if (interpolation <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Segment index. The clamp to length-2 keeps min+1 inside the array. Example with 5 values
        // and input 0.6: 0.6*4 = 2.4 gives min 2, and the position inside it is (0.6-0.5)/0.25 =
        // 0.4.
        int min = Math.min((int) (interpolation * ((float) (values.length - 1))), values.length - 2);
        float step = this.step;
        float[] points = this.values;
        return Interpolation.interpolate(points[min + 1], points[min], (interpolation - (((float) min) * step)) / step, points[min]);
    }
}
