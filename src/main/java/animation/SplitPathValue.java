/*
 * Animates a point from two separate float values, one per axis, instead of from point keyframes.
 * createAnimation combines the two float animations, and the value counts as static only when both
 * axes are static.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import k4.m_2;

public class SplitPathValue implements AnimatableValue<PointF, PointF> {

    public final FloatValue xValue;
    public final FloatValue yValue;

    public SplitPathValue(FloatValue xAnimatableFloatValue, FloatValue yAnimatableFloatValue) {
        this.xValue = xAnimatableFloatValue;
        this.yValue = yAnimatableFloatValue;
    }

    @Override
    public k4.a_2<PointF, PointF> createAnimation() {
        return new m_2(xValue.createAnimation(), yValue.createAnimation());
    }

    @Override
    public List<u4.a_2<PointF>> getKeyframes() {
        // There is no single keyframe list to return, so callers must use createAnimation or
        // isStatic instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }
}
