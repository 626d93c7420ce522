// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation
// under its minified name (k4.m_2): a point animated from separate x and y float animations; holds
// the real animation built over the real x and y animations.
package k4;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

public class m_2 extends a_2<PointF, PointF> {
    @SuppressWarnings("unchecked")
    public m_2(a_2<Float, Float> xAnimation, a_2<Float, Float> yAnimation) {
        super(new SplitDimensionPathKeyframeAnimation(
                (BaseKeyframeAnimation<Float, Float>) xAnimation.real,
                (BaseKeyframeAnimation<Float, Float>) yAnimation.real));
    }
}
